/*
 * Records microphone audio to a fixed file as single-channel AMR narrowband while a dialog shows a
 * microphone image that changes with loudness. The constructor inflates the dialog and loads the
 * animation frames. start() prepares and begins recording and starts a thread that reads the
 * amplitude every 100 ms and posts a frame index to handler, which swaps the image. over() stops
 * that loop, stops and releases the recorder, and dismisses the dialog, so calls are expected to
 * pair as start() then over().
 */
package com.galnovex.plugin;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.easemob.util.EMLog;
import com.galnovex.uap.ui.YYDialog;
import com.galnovex.uap.util.Util;
import com.draveto.mobile.portal.R;

import java.io.File;
import java.io.IOException;

public class RecorderUtil {

    YYDialog record_dialog;
    ImageView micImage;
    Drawable[] micImages;
    Context context;
    Resources rs;

    /**
     * Created without a Looper argument, so it binds to the thread that constructs this object,
     * which must have a Looper; frames are then drawn on that thread.
     */
    Handler handler;

    public RecorderUtil(Context context) {
        this.context = context;
        rs = context.getResources();
        init();
    }

    public void init() {
        // 动画资源文件,用于录制语音时
        View view = LayoutInflater.from(context).inflate(R.layout.record, null);

        record_dialog = new YYDialog(context, view, Util.dip2px(150), Util.dip2px(200), false, false);
        micImage = (ImageView) view.findViewById(R.id.mic_image);
        // Fourteen frames, indexed 0 to 13, to match the amplitude scale computed in start().
        micImages = new Drawable[]{
                rs.getDrawable(R.drawable.ease_record_animate_01),
                rs.getDrawable(R.drawable.ease_record_animate_02),
                rs.getDrawable(R.drawable.ease_record_animate_03),
                rs.getDrawable(R.drawable.ease_record_animate_04),
                rs.getDrawable(R.drawable.ease_record_animate_05),
                rs.getDrawable(R.drawable.ease_record_animate_06),
                rs.getDrawable(R.drawable.ease_record_animate_07),
                rs.getDrawable(R.drawable.ease_record_animate_08),
                rs.getDrawable(R.drawable.ease_record_animate_09),
                rs.getDrawable(R.drawable.ease_record_animate_10),
                rs.getDrawable(R.drawable.ease_record_animate_11),
                rs.getDrawable(R.drawable.ease_record_animate_12),
                rs.getDrawable(R.drawable.ease_record_animate_13),
                rs.getDrawable(R.drawable.ease_record_animate_14),
        };

        handler = new Handler() {
            public void handleMessage(Message msg) {
                micImage.setImageDrawable(micImages[msg.what]);
            }
        };
    }

    /**
     * Loop condition for the polling thread, which reads it; over() clears it to stop the loop.
     */
    private boolean isRecording = false;  // 是否正在说话
    MediaRecorder recorder;

    long start_time;

    public void start() {
        // Removes the previous take so the new recording writes to the same path fresh.
        File temp = new File("/sdcard/test.amr");
        if (temp.exists()) {
            temp.delete();
        }

        micImage.setVisibility(View.VISIBLE);
        record_dialog.show();
        // A recorder left from an earlier start() is released before a new one is built.
        if(recorder != null){
            recorder.release();
            recorder = null;
        }
        recorder = new MediaRecorder();
        // 音频源
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // 设置语音输出格式
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        // 设置编码格式
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // 设置通道
        recorder.setAudioChannels(1);
        // 设置采样率
        recorder.setAudioSamplingRate(8000);
        // 设置语音码率
        recorder.setAudioEncodingBitRate(64);

        recorder.setOutputFile("/sdcard/test.amr");

        try {
            // prepare() must come after every setter and before start(); on failure the recorder
            // is released and the dialog closed.
            recorder.prepare();

            isRecording = true;
            recorder.start();

        } catch (IOException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            record_dialog.dismiss();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 按音量大小切换麦克风动画
                    while (isRecording) {
                        Message msg = new Message();
                        // Scales the 0 to 0x7FFF amplitude onto frame indexes 0 to 13, e.g. 16384
                        // * 13 / 32767 = 6 by integer division, and 32767 gives 13, the last
                        // frame.
                        msg.what = recorder.getMaxAmplitude() * 13 / 0x7FFF;
                        handler.sendMessage(msg);
                        SystemClock.sleep(100);
                    }
                } catch (Exception e) {
                    EMLog.e("voice", e.toString());
                }
            }
        }).start();
    }

    public void over() {
        if(recorder != null){
            isRecording = false;
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // 录音太短时 stop 失败, 仍要释放录音机
                e.printStackTrace();
            }
            // Release runs even when stop() threw, so the microphone is freed after very short
            // takes as well.
            recorder.release();
            recorder = null;
        }
        if (record_dialog != null && record_dialog.isShowing()){
            record_dialog.dismiss();
        }

    }
}
