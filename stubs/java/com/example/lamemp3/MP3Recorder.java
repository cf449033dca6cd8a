// Stand-in for lamemp3's MP3Recorder: records the microphone with AudioRecord and encodes MP3 with jump3r into the given folder.
package com.example.lamemp3;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;

import de.sciss.jump3r.lowlevel.LameEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MP3Recorder {
    // Messages posted to the handler.
    public static final int MSG_REC_STARTED = 1;
    public static final int MSG_REC_STOPPED = 2;
    public static final int MSG_ERROR_GET_MIN_BUFFERSIZE = -1;
    public static final int MSG_ERROR_CREATE_FILE = -2;
    public static final int MSG_ERROR_REC_START = -3;
    public static final int MSG_ERROR_AUDIO_RECORD = -4;
    public static final int MSG_ERROR_AUDIO_ENCODE = -5;
    public static final int MSG_ERROR_READ = -6;
    public static final int MSG_ERROR_ENCODE = -7;

    private static final int SAMPLE_RATE = 16000;
    private static final int BIT_RATE = 32;
    // 100 ms of 16-bit mono samples per read.
    private static final int CHUNK = SAMPLE_RATE / 10 * 2;

    private final String folder;
    private Handler handler;
    private volatile boolean recording;
    private volatile int volume;
    private volatile String filePath;

    /** folder: where each recording gets its own file, named by its start time. */
    public MP3Recorder(String folder) {
        if (folder == null) throw new IllegalArgumentException("folder is null");
        this.folder = folder;
    }

    public void setHandle(Handler handler) {
        this.handler = handler;
    }

    public void start() {
        if (recording) return;
        recording = true;
        new Thread(this::record, "MP3Recorder").start();
    }

    public void stop() {
        recording = false;
    }

    /** The file of the last finished recording. */
    public String getFilePath() {
        return filePath;
    }

    /** Loudness of the latest samples in dB (0 silence, about 90 full scale). */
    public int getVolume() {
        return volume;
    }

    private void record() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (minBuffer <= 0) {
            fail(MSG_ERROR_GET_MIN_BUFFERSIZE);
            return;
        }
        File dir = new File(folder);
        File file = new File(dir, System.currentTimeMillis() + ".mp3");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            fail(MSG_ERROR_CREATE_FILE);
            return;
        }
        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, CHUNK * 4));
        } catch (RuntimeException e) {
            fail(MSG_ERROR_REC_START);
            return;
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            fail(MSG_ERROR_REC_START);
            return;
        }
        LameEncoder encoder;
        try {
            encoder = new LameEncoder(new javax.sound.sampled.AudioFormat(SAMPLE_RATE, 16, 1, true, false),
                    BIT_RATE, LameEncoder.CHANNEL_MODE_MONO, LameEncoder.QUALITY_MIDDLE, false);
        } catch (RuntimeException e) {
            audioRecord.release();
            fail(MSG_ERROR_AUDIO_ENCODE);
            return;
        }
        int error = 0;
        try (OutputStream out = new FileOutputStream(file)) {
            audioRecord.startRecording();
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                error = MSG_ERROR_AUDIO_RECORD;
            } else {
                send(MSG_REC_STARTED);
            }
            byte[] pcm = new byte[CHUNK];
            byte[] mp3 = new byte[encoder.getMP3BufferSize()];
            while (error == 0 && recording) {
                int read = audioRecord.read(pcm, 0, pcm.length);
                if (read < 0) {
                    error = MSG_ERROR_READ;
                    break;
                }
                volume = volumeOf(pcm, read);
                int encoded;
                try {
                    encoded = encoder.encodeBuffer(pcm, 0, read & ~1, mp3);
                } catch (RuntimeException e) {
                    encoded = -1;
                }
                if (encoded < 0) {
                    error = MSG_ERROR_ENCODE;
                    break;
                }
                out.write(mp3, 0, encoded);
            }
            if (error == 0) out.write(mp3, 0, encoder.encodeFinish(mp3));
        } catch (IOException e) {
            error = MSG_ERROR_CREATE_FILE;
        } finally {
            if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) audioRecord.stop();
            audioRecord.release();
            encoder.close();
            volume = 0;
        }
        if (error != 0) {
            fail(error);
            return;
        }
        recording = false;
        filePath = file.getAbsolutePath();
        send(MSG_REC_STOPPED);
    }

    private static int volumeOf(byte[] pcm, int length) {
        long sum = 0;
        int samples = length / 2;
        for (int i = 0; i < samples; i++) {
            int s = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += (long) s * s;
        }
        if (samples == 0 || sum == 0) return 0;
        return Math.max(0, (int) (10 * Math.log10((double) sum / samples)));
    }

    private void fail(int what) {
        recording = false;
        send(what);
    }

    private void send(int what) {
        Handler h = handler;
        if (h != null) h.sendEmptyMessage(what);
    }
}
