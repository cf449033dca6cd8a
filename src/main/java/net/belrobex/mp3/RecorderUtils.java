/*
 * Wraps an MP3Recorder in a shared singleton that records to a given path, caps each take at 60
 * seconds and reports progress, volume, results and errors to one OnRecorderListener. initRecorder
 * must run before startRecorder: it builds the recorder and installs a Handler that turns the
 * recorder's messages into listener callbacks. startRecorder starts a one-second timer that counts
 * maxTime down and posts messages to a second Handler, which forwards ticks and volume to the
 * listener. maxTime is shared by the timer thread and both handlers, and the finish callback
 * derives the duration from it.
 */
package net.belrobex.mp3;

import android.os.Handler;
import android.os.Message;

import com.example.lamemp3.MP3Recorder;

import java.util.Timer;
import java.util.TimerTask;

public class RecorderUtils {
    /**
     * Built on the first getInstance call; the check is repeated inside the lock before
     * constructing.
     */
    private static  RecorderUtils instance ;
    /**
     * Codes the timer task posts to the handler field below; they are separate from MP3Recorder's
     * message codes.
     */
    private static final int INITIALIZE=1;
    private static final int STARTRECORD=2;
    private static final int RECORDERING=3;
    private static final int FINISH=4;
    private static final int DBCHANGED=5;
    private MP3Recorder mRecorder = null;
    private OnRecorderListener onRecorderListener;
    /**
     * Seconds left out of the 60-second cap; it is reset to 60 when recording starts and lowered
     * once per timer tick.
     */
    private int maxTime = 60;
    public static RecorderUtils getInstance() {
        if (instance == null) {
            synchronized (RecorderUtils.class) {
                if (instance == null) {
                    instance = new RecorderUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The recorder's MSG_REC_STARTED and MSG_REC_STOPPED drive the start and finish callbacks; its
     * MSG_ERROR codes report errors and stop recording.
     */
    public void initRecorder(String path, final OnRecorderListener onRecorderListener) {
        try {
            mRecorder = new MP3Recorder(path);
            this.onRecorderListener = onRecorderListener;
            mRecorder.setHandle(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // 录音器回传的状态码
                    switch (msg.what) {
                        case MP3Recorder.MSG_REC_STARTED:
                            //开始录音事件
                            maxTime = 60;
                            onRecorderListener.onStartRecord();
                            break;
                        case MP3Recorder.MSG_REC_STOPPED:
                            //录音完成
                            //返回文件路径和录音时长
                            onRecorderListener.onFinish(mRecorder.getFilePath(), 60 - maxTime);
                            break;
                        // Every error but MSG_ERROR_REC_START falls through to the same error handling.
                        case MP3Recorder.MSG_ERROR_GET_MIN_BUFFERSIZE:
                            //录音出现错误
                        case MP3Recorder.MSG_ERROR_CREATE_FILE:
                            //录音出现错误
                        case MP3Recorder.MSG_ERROR_AUDIO_RECORD:
                            //录音出现错误
                        case MP3Recorder.MSG_ERROR_AUDIO_ENCODE:
                            //录音出现错误
                        case MP3Recorder.MSG_ERROR_READ:
                            //读取错误
                        case MP3Recorder.MSG_ERROR_ENCODE:
                            //编码错误
                            onRecorderListener.onError();
                            stopRecorder();
                            break;
                        case MP3Recorder.MSG_ERROR_REC_START:
                            //初始化错误
                            onRecorderListener.onInitError();
                            stopRecorder();
                            break;
                    }
                }
            });
        } catch (Exception e) {
            // A recorder that can't be made is reported as an initialization error, and no earlier
            // recorder is kept.
            e.printStackTrace();
            mRecorder = null;
            this.onRecorderListener = onRecorderListener;
            onRecorderListener.onInitError();
        }
    }
    /**
     * Without a recorder from initRecorder this reports onInitError instead of starting; the timer
     * is started before the recorder.
     */
    public void startRecorder(){
        if (mRecorder == null) {
            onRecorderListener.onInitError();
            return;
        }
        startTimer();
        mRecorder.start();
    }
    /**
     * The timer is stopped first so no further ticks change maxTime; a null recorder is skipped.
     */
    public void stopRecorder(){
        stopTimer();
        if (mRecorder != null) mRecorder.stop();
    }
    //启动定时器
    private Timer timer;
    private TimerTask timerTask;
    private void startTimer() {
        // Any earlier timer and task are cancelled so two tasks never lower maxTime at once.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Only the first tick of a take sees 60, so onInitialize fires once, before the
                // first decrement.
                if (maxTime == 60) {
                    Message message = new Message();
                    message.what = INITIALIZE;
                    handler.sendMessage(message);
                }
                // Ticks 1 to 60 lower maxTime to 0; on the 61st tick the else branch stops
                // recording, cancelling this timer from inside its own task.
                if (maxTime > 0) {
                    maxTime--;
                    Message message = new Message();
                    message.what = RECORDERING;
                    handler.sendMessage(message);
                    Message db = new Message();
                    db.what = DBCHANGED;
                    handler.sendMessage(db);
                } else {
                    //如果录音已经是60秒,自动停止。
                    maxTime = 0;
                    stopRecorder();
                }
            }
        };
        // A daemon timer thread, so it does not keep the process alive by itself.
        timer = new Timer(true);
        /**
         * 1000，表示调用schedule方法后等待1000ms后调用run方法
         * 1000，表示每次执行run方法的时候间隔时间为1000ms
         */
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * 关闭定时器
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
    //=================================================================================
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INITIALIZE:
                    onRecorderListener.onInitialize();
                    break;
                case RECORDERING:
                    //正在录音
                    //计时
                    onRecorderListener.recordering(maxTime);
                    break;
                case DBCHANGED:
                    // The recorder's volume is scaled down by ten before it is reported.
                    onRecorderListener.onAudioDBChanged(mRecorder.getVolume() / 10);
                    break;
            }
        }
    };
}
