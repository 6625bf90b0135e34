/*
 * Starts recording on VoiceRecorder's handler thread. It creates a temporary AMR file in a dated
 * folder, configures and prepares a MediaRecorder for the microphone, then starts it and sets
 * recording. Each failure releases the recorder, leaves recording false, and reports through
 * notifyError or notifyFailure.
 */
package unnamed;

import android.media.MediaRecorder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

class StartRecordTask implements Runnable {

    final VoiceRecorder owner;

    StartRecordTask(final VoiceRecorder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // A second start while recording keeps the current file and recorder.
        if (owner.recording) {
            return;
        }
    	// Files go into a year/month/day subfolder of topic/ under the app file directory.
    	String dir = AppConfig.FILE_DIR + "topic/" + new SimpleDateFormat(
				"yyyy/MM/dd").format(new Date());
        owner.outputFile = AppStorageUtil.createTempAmrFile(dir);
        if (owner.outputFile == null)
        {
            owner.notifyFailure();
        }
        else
        {
            if (!owner.recording) {
                try {
                    if (owner.recorder == null) {
                        owner.recorder = new MediaRecorder();
                    }
                    // MediaRecorder requires the source, output format, encoder, rate and file to
                    // be set in this order before prepare().
                    owner.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    owner.recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                    owner.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    owner.recorder.setAudioSamplingRate(8000);//可根据amr格式和采样率来设置比特率
                    owner.recorder.setAudioEncodingBitRate(67000);
                    owner.recorder.setOutputFile(owner.outputFile.getAbsolutePath());
                    owner.recorder.prepare();
                } catch (IllegalStateException e) {
                    if (owner.recorder != null) {
                        owner.recorder.reset();
                        owner.recorder.release();
                        owner.recorder = null;
                    }
                    e.printStackTrace();
                    owner.notifyError("设备不支持录音");
                    return;
                } catch (IOException e) {
                    if (owner.recorder != null) {
                        owner.recorder.reset();
                        owner.recorder.release();
                        owner.recorder = null;
                    }
                    e.printStackTrace();
                    owner.notifyError("设备不支持录音");
                    return;
                } catch (RuntimeException e) {
                    // Here reset and release are wrapped too, because they may throw on a recorder
                    // in a bad state. The field is cleared either way.
                    try {
                        if (owner.recorder != null) {
                            owner.recorder.reset();
                            owner.recorder.release();
                        }
                    } catch (RuntimeException e2) {
                    }
                    owner.recorder = null;
                    e.printStackTrace();
                    owner.notifyError("设备不支持录音");
                    return;
                }

                try {
                    if (owner.recorder != null) {
                        // The start time is taken just before start(), so finish() and the tick
                        // task measure from this point.
                        owner.startTimeMs = System.currentTimeMillis();
                        owner.recorder.start();
                    }
                } catch (RuntimeException e) {
                    try {
                        if (owner.recorder != null) {
                            owner.recorder.reset();
                            owner.recorder.release();
                        }
                    } catch (RuntimeException e2) {
                    }
                    owner.recorder = null;
                    owner.notifyFailure();
                    return;
                }

                // Set only after a successful start, so finish() and CancelRecordTask leave the
                // recorder and file alone after a failed attempt.
                owner.recording = true;
            }
        }
    }
}
