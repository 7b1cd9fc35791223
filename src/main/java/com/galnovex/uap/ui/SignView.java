/*
 * A signature pad. Touch moves build a Path that is drawn live over an offscreen white bitmap, and
 * lifting the finger commits the stroke into that bitmap. A size change recreates the bitmap
 * blank, discarding earlier strokes. isSigned reports whether any stroke has been committed since
 * then or since clear, and save writes the bitmap as a PNG.
 */
package com.galnovex.uap.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板: 手指笔画画在白底位图上
 */
public class SignView extends View {

	private Bitmap bitmap;
	private Canvas canvas;
	private Path path = new Path();
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean signed;

	public SignView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(6);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		// The new bitmap is blank, so the signed flag is reset to match it.
		signed = false;
	}

	@Override
	protected void onDraw(Canvas c) {
		if (bitmap != null) {
			c.drawBitmap(bitmap, 0, 0, null);
		}
		// The stroke still in progress is drawn over the committed bitmap so it shows before the
		// finger lifts.
		c.drawPath(path, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				path.moveTo(x, y);
				break;
			case MotionEvent.ACTION_MOVE:
				path.lineTo(x, y);
				break;
			case MotionEvent.ACTION_UP:
				path.lineTo(x, y);
				// A stroke finished before the first layout has no canvas to go to, so it is
				// dropped and signed stays false.
				if (canvas != null) {
					canvas.drawPath(path, paint);
					signed = true;
				}
				// The path is reset after committing so the next stroke does not redraw this one.
				path.reset();
				break;
			default:
				break;
		}
		invalidate();
		// Returning true keeps the view receiving the move and up events of the same gesture.
		return true;
	}

	public boolean isSigned() {
		return signed;
	}

	public void clear() {
		path.reset();
		if (canvas != null) {
			canvas.drawColor(Color.WHITE);
		}
		signed = false;
		invalidate();
	}

	public void save(File file) throws IOException {
		// save requires that onSizeChanged has run, since bitmap is null until the view has a
		// size.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
