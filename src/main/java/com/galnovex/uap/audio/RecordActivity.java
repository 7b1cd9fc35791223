/*
 * Records up to max seconds of audio into one MP3 file, plays it back, and hands its path back as
 * the activity result. A recording or playback thread sleeps one second per tick and posts
 * RecordEvent or PlayEvent on EventBus. The two subscribers run on the main thread, draw the count
 * as mm:ss and move the progress bar. Both threads share the seconds counter; start() and playback
 * reset it. Clearing isRecording ends the recording loop, and clickView swaps which group of
 * buttons is shown.
 */
package com.galnovex.uap.audio;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.czt.mp3recorder.MP3Recorder;
import com.galnovex.activity.BaseActivity;
import com.galnovex.im.event.PlayEvent;
import com.galnovex.im.event.RecordEvent;
import com.galnovex.uap.global.Global;
import com.draveto.mobile.portal.R;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordActivity extends BaseActivity implements OnClickListener{
	
	View back;
	View click_start_layout;
	View over_layout;
	View repeat_record_layout;
	View complete_layout;
	View play_layout;
	View all_layout;
	TextView time_tv;
	ProgressBar pb;
	private MP3Recorder mRecorder;
	MediaPlayer mp;
	Thread record_thread;
	Thread play_thread;
	boolean isRecording;
	
	/**
	 * Whole seconds elapsed; set to 0 before each recording or playback and raised by one per tick
	 * on the worker thread.
	 */
	int seconds = 0;
	/**
	 * Longest recording in seconds and the denominator for recording progress, so 60 seconds gives
	 * 60*100/120 = 50.
	 */
	int max = 120;
	/**
	 * Playback length in whole seconds; getDuration() is in milliseconds and is truncated, so 2500
	 * ms gives 2.
	 */
	int mp3_time;
	File mp3_file;
	
	/**
	 * Every recording reuses this path, so a new take replaces the previous file.
	 */
	String mp3_path = Global.download_path + "temp.mp3";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.record);
		initView();
		setListener();
	}
	
	private void setListener() {
		click_start_layout.setOnClickListener(this);
		over_layout.setOnClickListener(this);
		repeat_record_layout.setOnClickListener(this);
		complete_layout.setOnClickListener(this);
		play_layout.setOnClickListener(this);
		back.setOnClickListener(this);
	}

	private void initView() {
		back = findViewById(R.id.back);
		click_start_layout = findViewById(R.id.click_start_layout);
		over_layout = findViewById(R.id.over_layout);
		repeat_record_layout = findViewById(R.id.repeat_record_layout);
		complete_layout = findViewById(R.id.complete_layout);
		play_layout = findViewById(R.id.play_layout);
		all_layout = findViewById(R.id.all_layout);
		time_tv = (TextView) findViewById(R.id.time_tv);
		pb = (ProgressBar) findViewById(R.id.pb);
	}

	@Override
	public void onClick(View v) {
		if (v.equals(click_start_layout)) {
			start();
			clickView(click_start_layout);
		} else if (v.equals(over_layout)) {
			// Clearing the flag lets the recording thread leave its loop after its current sleep;
			// it then also swaps the layouts and stops the recorder.
			isRecording = false;
			mRecorder.stop();
			clickView(over_layout);
		} else if (v.equals(repeat_record_layout)) {
			start();
			clickView(repeat_record_layout);
		} else if (v.equals(complete_layout)) {
			isRecording = false;
			mRecorder.stop();
			// The caller reads the recorded file from the "path" extra when the result is
			// RESULT_OK.
			Intent intent = new Intent();
			intent.putExtra("path", mp3_path);
			setResult(RESULT_OK, intent);
			finish();
		} else if (v.equals(play_layout)) {
			try {
				// Releases any earlier player first, so only one MediaPlayer holds the file at a
				// time.
				if (mp != null) {
					mp.release();
				}
				mp = new MediaPlayer();
				mp.setDataSource(mp3_path);
				mp.prepare();
				mp3_time = mp.getDuration() / 1000;
				mp.start();
				mp.setOnCompletionListener(new OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.release();					
					}
				});
				
				seconds = 0;
				// Interrupting the old play thread wakes it from sleep into its catch block, so it
				// stops posting ticks for the earlier playback.
				if (play_thread != null) {
					play_thread.interrupt();
				}
				play_thread = new Thread(new Runnable() {				
					@Override
					public void run() {
						try {
							while (seconds < mp3_time) {
								Thread.sleep(1000);
								EventBus.getDefault().post(new PlayEvent(++seconds));
							}
							// The last tick goes out as a RecordEvent, so its progress is measured
							// against max rather than mp3_time.
							EventBus.getDefault().post(new RecordEvent(++seconds));
							mp.stop();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						
					}
				});
				play_thread.start();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (v.equals(back)) {
			// The interrupted recording thread skips its own stop call; the recorder is stopped in
			// onDestroy instead.
			if (record_thread != null) {
				record_thread.interrupt();
			}
			finish();
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)  
	public void onMessageEvent(RecordEvent event) {  
		// Example: 75 seconds gives "01" and "15", shown as 01:15, and progress 75*100/120 = 62.
		int time = event.getTime();
		String m;
		// Minutes get a leading zero only when below 10; 600 seconds gives "10".
		if (time / 60 > 9) {
			m = "" + time / 60;
		} else {
			m = "0" + time / 60;
		}
		String s;
		if (time % 60 > 9) {
			s = "" + time % 60;
		} else {
			s = "0" + time % 60;
		}
		time_tv.setText(m + ":" + s);
		pb.setProgress(time * 100 / max);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)  
	public void onMessageEvent(PlayEvent event) {  
		int time = event.getTime();
		String m;
		if (time / 60 > 9) {
			m = "" + time / 60;
		} else {
			m = "0" + time / 60;
		}
		String s;
		if (time % 60 > 9) {
			s = "" + time % 60;
		} else {
			s = "0" + time % 60;
		}
		time_tv.setText(m + ":" + s);
		// Progress is relative to the clip length; 3 of 10 seconds gives 30.
		pb.setProgress(time * 100 / mp3_time);
	}

	private void start() {
		// Deletes the earlier take before a new recorder is made for the same path.
		if (mp3_file != null && mp3_file.exists()){
			mp3_file.delete();
		}	
		mp3_file = new File(mp3_path);
		mRecorder = new MP3Recorder(mp3_file);
		try {
			mRecorder.start();
			isRecording = true;
			seconds = 0;
			if (record_thread != null) {
				record_thread.interrupt();
			}
			record_thread = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						// The loop ends when isRecording is cleared or after max ticks; the
						// non-short-circuit & still evaluates both sides, with the same result as
						// &&.
						while (isRecording & seconds < max) {
							Thread.sleep(1000);
							EventBus.getDefault().post(new RecordEvent(++seconds));
						}
						// views may only be changed on the UI thread
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								click_start_layout.setVisibility(View.GONE);
								over_layout.setVisibility(View.GONE);
								all_layout.setVisibility(View.VISIBLE);
							}
						});
						// Stopping here also covers a recording that reached max with no user
						// action.
						mRecorder.stop();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			});
			record_thread.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each object is stopped only if it was ever created, since both fields start as null.
		if (mRecorder != null) {
			mRecorder.stop();
		}
		if (mp != null) {
			mp.stop();
		}
	}
	
	/**
	 * Start or repeat shows only the stop button; stop shows the group holding repeat, complete
	 * and play. Any other view changes nothing.
	 */
	private void clickView(View view) {
		if (view.equals(click_start_layout) || view.equals(repeat_record_layout)) {
			click_start_layout.setVisibility(View.GONE);
			over_layout.setVisibility(View.VISIBLE);
			all_layout.setVisibility(View.GONE);
		} else if (view.equals(over_layout)) {
			click_start_layout.setVisibility(View.GONE);
			over_layout.setVisibility(View.GONE);
			all_layout.setVisibility(View.VISIBLE);
		}
	}

}
