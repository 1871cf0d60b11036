/*
 * Decodes a raw drawable resource into an RGB_565 bitmap and retries at coarser sampling when
 * decoding throws. Both overloads open the resource stream and try up to three decodes. After each
 * failure they double inSampleSize and reopen the stream. The finally block closes the stream once
 * a decode succeeds or the third attempt fails. The second overload starts from the caller's
 * sample size when it is above 1.
 */
package com.tmall.wireless.detail.foot.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.Closeable;
import java.io.InputStream;

/**
 * 解析大图工具类
 */
@SuppressWarnings("deprecation")
public final class TMDetailImageUtil {

	public static Bitmap getBitmapWithoutOOM(Context context, int drawableResID) {
		Bitmap bitmap = null;
		InputStream input = context.getResources().openRawResource(drawableResID);
		if (input != null) {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = false;
			opts.inPreferredConfig = Bitmap.Config.RGB_565; // 压缩方案
			boolean decoded = false;
			for (int i = 0; i < 3; i++) {
				try {
					bitmap = BitmapFactory.decodeStream(input, null, opts);
					decoded = true;
					return bitmap;
				} catch (Throwable e) {
					// Sampling goes from the default (0) to max(0,1)*2 = 2, then 4, so the third
					// attempt decodes at a quarter of the width and height.
					opts.inSampleSize = Math.max(opts.inSampleSize, 1) * 2; // 压缩尺寸（对应宽和高都为1/2）
					closeSafely(input);
					// A fresh stream is needed because the failed decode may already have consumed
					// part of the old one.
					input = context.getResources().openRawResource(drawableResID);
				} finally {
					// The return inside try still runs this block, so the stream is closed on
					// success; after a failed attempt 0 or 1 it stays open for the next try.
					if (decoded || (!decoded && i == 2)) {
						closeSafely(input);
					}
				}
			}
		}
		// Reached only when the stream was null or all three decodes threw, so the result is null.
		return bitmap;
	}

	public static Bitmap getBitmapWithoutOOM(Context context, int drawableResID, int sampleSize) {
		Bitmap bitmap = null;
		InputStream input = context.getResources().openRawResource(drawableResID);
		if (input != null) {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = false;
			opts.inPreferredConfig = Bitmap.Config.RGB_565; // 压缩方案
			// Values of 1 or less keep the default; for example, 3 gives attempts at 3, 6 and 12.
			if (sampleSize > 1) {
				opts.inSampleSize = sampleSize;
			}
			boolean decoded = false;
			for (int i = 0; i < 3; i++) {
				try {
					bitmap = BitmapFactory.decodeStream(input, null, opts);
					decoded = true;
					return bitmap;
				} catch (Throwable e) {
					opts.inSampleSize = Math.max(opts.inSampleSize, 1) * 2; // 压缩尺寸（对应宽和高都为1/2）
					closeSafely(input);
					input = context.getResources().openRawResource(drawableResID);
				} finally {
					if (decoded || (!decoded && i == 2)) {
						closeSafely(input);
					}
				}
			}
		}
		return bitmap;
	}

	/**
	 * Returns whether close completed; any exception from close is swallowed.
	 */
	private static boolean closeSafely(Closeable obj) {
		boolean closed = false;
		if (obj != null) {
			try {
				obj.close();
				closed = true;
			} catch (Exception e) {
			}
		}
		return closed;
	}

}
