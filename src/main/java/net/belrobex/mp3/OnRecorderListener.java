package net.belrobex.mp3;

/**
 * Callbacks of RecorderUtils, delivered on the thread of its handlers.
 */
public interface OnRecorderListener {
    void onInitialize();

    void onInitError();

    void onStartRecord();

    /**
     * @param time seconds left of the 60-second countdown
     */
    void recordering(int time);

    void onFinish(String filePath, int duration);

    void onError();

    void onAudioDBChanged(int db);
}
