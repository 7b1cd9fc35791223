// Stand-in for the MP3 recorder library (com.czt.mp3recorder.MP3Recorder): microphone and MP3
// encoder are a device. While recording, a background thread writes silent MPEG-1 Layer III
// frames (128 kbit/s, 44.1 kHz, mono) to the file at the real frame rate, so the file grows as a
// playable MP3.
package com.czt.mp3recorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {
	/** 144 * 128000 / 44100 bytes, no padding */
	private static final int FRAME_LENGTH = 417;
	/** one frame holds 1152 samples at 44100 Hz */
	private static final double FRAME_MS = 1152 * 1000.0 / 44100;

	private final File recordFile;
	private volatile boolean isRecording = false;
	private Thread writer;

	public MP3Recorder(File recordFile) {
		this.recordFile = recordFile;
	}

	public void start() throws IOException {
		if (isRecording) {
			return;
		}
		final FileOutputStream out = new FileOutputStream(recordFile);
		final byte[] frame = new byte[FRAME_LENGTH];
		frame[0] = (byte) 0xFF;
		frame[1] = (byte) 0xFB;
		frame[2] = (byte) 0x90;
		frame[3] = (byte) 0xC4;
		isRecording = true;
		writer = new Thread(new Runnable() {
			@Override
			public void run() {
				long begin = System.currentTimeMillis();
				long frames = 0;
				try {
					while (isRecording) {
						long due = (long) ((System.currentTimeMillis() - begin) / FRAME_MS) + 1;
						for (; frames < due; frames++) {
							out.write(frame);
						}
						out.flush();
						Thread.sleep(100);
					}
				} catch (IOException e) {
					isRecording = false;
				} catch (InterruptedException e) {
					isRecording = false;
				} finally {
					try {
						out.close();
					} catch (IOException e) {
					}
				}
			}
		}, "MP3Recorder");
		writer.start();
	}

	/** Ends the recording; the file is complete when this returns. */
	public void stop() {
		isRecording = false;
		Thread t = writer;
		if (t != null && t != Thread.currentThread()) {
			try {
				t.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}
}
