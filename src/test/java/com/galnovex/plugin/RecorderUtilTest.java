/*
 * Tests RecorderUtil, whose start records from the microphone to a fixed file while a dialog shows
 * a level image, and whose over stops, releases and dismisses. Shadows stand in for MediaRecorder
 * and SystemClock: the microphone always reports the top amplitude, and SystemClock.sleep really
 * sleeps, so a background level loop runs in real time. Per-test shadows make prepare or stop
 * throw. tearDown calls over after every test, including ones that already called it or whose
 * start failed.
 */
package com.galnovex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.draveto.mobile.portal.R;
import com.galnovex.Phone;
import com.galnovex.uap.audio.RecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowPausedSystemClock;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RecorderUtilTest.LoudMicrophone.class, RecorderUtilTest.RealSleep.class})
public class RecorderUtilTest {

	/** the phone's microphone hears the loudest sound */
	@Implements(MediaRecorder.class)
	public static class LoudMicrophone extends ShadowMediaRecorder {
		@Implementation
		protected int getMaxAmplitude() {
			// 0x7FFF, 32767, is the highest value a 16-bit signed amplitude reaches, so the level
			// image should be the loudest one.
			return 0x7FFF;
		}
	}

	/** a thread's sleep takes real time, as on the phone, instead of moving the test clock */
	@Implements(SystemClock.class)
	public static class RealSleep extends ShadowPausedSystemClock {
		@Implementation
		protected static void sleep(long ms) {
			try {
				// Restores the interrupt flag, so a caller that checks it still sees the
				// interruption.
				Thread.sleep(ms);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/** the output path cannot be written */
	@Implements(MediaRecorder.class)
	public static class UnwritablePath extends LoudMicrophone {
		@Implementation
		protected void prepare() {
			// raise lets a checked IOException escape prepare, whose shadow declares no throws
			// clause; the type argument RuntimeException satisfies the compiler.
			RecorderUtilTest.<RuntimeException>raise(new IOException("/sdcard/test.amr: not writable"));
		}
	}

	/** throws a checked exception where the shadowed method may throw it */
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> void raise(Throwable e) throws E {
		// The cast is erased at run time, so the original checked exception is thrown unchanged.
		throw (E) e;
	}

	/** the button is released right after it was pressed: too short to stop */
	@Implements(MediaRecorder.class)
	public static class TooShort extends LoudMicrophone {
		@Implementation
		protected void stop() {
			throw new RuntimeException("stop failed");
		}
	}

	// JUnit makes a new instance for each test, so each test gets its own harness.
	private final Phone phone = new Phone();
	private RecorderUtil util;

	@After
	public void tearDown() {
		util.over();
		phone.close();
	}

	@Test
	public void startShowsTheMicLevelAndOverEndsIt() throws Exception {
		util = new RecorderUtil(phone.start(RecordActivity.class, null));
		util.start();
		Dialog dialog = phone.dialog();
		ShadowMediaRecorder recorder = shadowOf(util.recorder);
		assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
		assertEquals("/sdcard/test.amr", recorder.getOutputPath());
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
		// Real time lets the background loop sample the level; idling the main looper then runs
		// the image update it posted.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		ImageView mic = (ImageView) dialog.findViewById(R.id.mic_image);
		assertEquals(View.VISIBLE, mic.getVisibility());
		// At top amplitude, the dialog shows micImages[13].
		assertSame(util.micImages[13], mic.getDrawable());

		// over releases the recorder, clears the field and dismisses the dialog.
		util.over();
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
		assertNull(util.recorder);
		assertFalse(dialog.isShowing());
	}

	@Test
	@Config(shadows = UnwritablePath.class)
	public void aRecorderThatCannotStartShowsNoDialog() {
		util = new RecorderUtil(phone.start(RecordActivity.class, null));
		util.start();
		// When prepare throws, start shows no dialog and leaves no recorder behind.
		assertNull(phone.dialog());
		assertNull(util.recorder);
	}

	@Test
	@Config(shadows = TooShort.class)
	public void aRecordingTooShortToStopIsStillReleased() {
		util = new RecorderUtil(phone.start(RecordActivity.class, null));
		util.start();
		ShadowMediaRecorder recorder = shadowOf(util.recorder);
		// Even when stop throws, over still releases the recorder and no dialog remains.
		util.over();
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
		assertNull(phone.dialog());
	}
}
