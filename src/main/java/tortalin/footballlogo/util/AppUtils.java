package tortalin.footballlogo.util;

import org.mozilla.universalchardet.UniversalDetector;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.AndroidHttpClient;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;

public final class AppUtils {

	/**
	 * Compute the samplesize for decoding an bitmap, it will come close to
	 * requested size but higher value. This will be helpful in conserving memory.
	 * 
	 * @param options
	 *            passed to {@link BitmapFactory#decodeFile(String, Options)}
	 * @param reqWidth
	 *            your imageView's width
	 * @param reqHeight
	 *            your imageView's height
	 * @return best samplesize for decoding an image
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		// Example: a 2000x1000 image requested at 500x500 gives ratios 4 and 2, so the sample size
		// is 2 and the decode is 1000x500.
		if (height > reqHeight || width > reqWidth) {
			// Calculate ratios of height and width to requested height and width
			final int heightRatio = Math.round((float) height
					/ (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);

			// Choose the smallest ratio as inSampleSize value, this will
			// guarantee a final image with both dimensions larger than or equal
			// to the requested height and width.
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}

		return inSampleSize;
	}

	/**
	 * Snapshot a view, it fills the bitmap with white if the view has no
	 * background
	 * 
	 * @param view
	 *            given view which we desired to snapshot
	 * @return a bitmap snapshot of the view
	 */
	public static Bitmap captureView(View view) {
		// A view not yet laid out has zero size, and createBitmap throws for it.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// A new ARGB_8888 bitmap starts transparent, so white fills in for a missing background.
		// The background is drawn first so the view's content lands on top.
		Drawable bgDrawable = view.getBackground();
		if (bgDrawable == null)
			canvas.drawColor(Color.WHITE);
		else
			bgDrawable.draw(canvas);
		view.draw(canvas);
		return bitmap;
	}

	/**
	 * Decode and sample down a bitmap from given file path.
	 * 
	 * @param path
	 *            a local file path
	 * @param reqWidth
	 *            your image width, in pixels
	 * @param reqHeight
	 *            your image height, in pixels
	 * @return a sample down bitmap from file path
	 */
	public static Bitmap decodeSampledBitmap(String path,
			int reqWidth, int reqHeight) {

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth,
				reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * 获取网页内容的字符集
	 */
	private static String detectCharset(InputStream in) throws IOException {
		byte[] buf = new byte[4096];
		UniversalDetector detector = new UniversalDetector(null);
		// Mark before reading so that reset replays the sniffed bytes to the reader. This needs a
		// mark-capable stream, such as the BufferedInputStream passed in. Only one read of up to
		// 4096 bytes is examined.
		in.mark(buf.length);

		int len =in.read(buf);
		if (len > 0 && !detector.isDone()) {
			detector.handleData(buf, 0, len);
		}

		in.reset();
		detector.dataEnd();
		String charset = detector.getDetectedCharset();
		detector.reset();
		
		return charset;
	}

	/**
	 * Download the specifed HTTP URL and return it as a string. don't run on UI
	 * thread as it will block your UI thread
	 * 
	 * @param url
	 *            address of web page .
	 * @return the String result form web server or {@code ""} if download
	 *         fails .
	 */
	public static String downloadPage(String url) {
		return downloadPage(url, null);
	}

	public static String downloadPage(String url, String charset) {
		AndroidHttpClient client = null;
		BufferedReader reader=null;
		try {
			HttpGet getRequest = new HttpGet(url);

			AndroidHttpClient.modifyRequestToAcceptGzipResponse(getRequest);
			client= AndroidHttpClient.newInstance("FootballLogo");
			HttpResponse response = client.execute(getRequest);

			BufferedInputStream entityStream = new BufferedInputStream(
					AndroidHttpClient.getUngzippedContent(response.getEntity()));
			 
			// A null or empty charset means detect. If the name used is null or unsupported,
			// InputStreamReader throws and the method returns "".
			String tmpCharset = TextUtils.isEmpty(charset)?detectCharset(entityStream):charset;
			reader = new BufferedReader(new InputStreamReader(
					entityStream,tmpCharset));

			StringBuffer result = new StringBuffer("");
			String line = "";

			String newLine = System.getProperty("line.separator");

			// Each line is re-ended with the platform separator, so the original line endings are
			// replaced and a trailing separator is always added.
			while ((line = reader.readLine()) != null)
				result.append(line + newLine);

			return result.toString();
		} catch (Exception e) {	
			return "";
		}finally{
			// Closing the reader also closes the entity stream. This block runs even after the
			// return above.
			if (null!=reader) {
				try {
					reader.close();
				} catch (IOException e) {	
				}
			}
			if (null!=client) {
				client.close();
			}
		}
		
	}

	/**
	 * Save a bitmap to specifed file path, quallity 100
	 * 
	 * @param bitmap
	 *            target bitmap whose contents might be saved.
	 * @param path
	 *            file path to save the bitmap.
	 */
	public static void saveBitmap(Bitmap bitmap, String path){
		FileOutputStream fOut;

		try {
			// If the file cannot be opened, for example because its directory is missing, the
			// method returns without writing.
			fOut = new FileOutputStream(path);
		} catch (FileNotFoundException e) {
			return;
		}

		// JPEG keeps no alpha, so transparent pixels do not survive.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
		try {
			fOut.close();
		} catch (IOException e) {
		}
	}

	public static boolean hasHoneycomb() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	/**
	 * Indicates whether the specified action can be used as an intent.
	 * 
	 * @param context
	 *            The application's environment.
	 * @param intent
	 *            The Intent action to check for availability.
	 * 
	 * @return True if an Intent with the specified action can be sent and
	 *         responded to, false otherwise.
	 */
	public static boolean isIntentAvailable(Context context, Intent intent) {
		final PackageManager packageManager = context.getPackageManager();
		// MATCH_DEFAULT_ONLY limits matches to activities that accept CATEGORY_DEFAULT, as
		// startActivity requires.
		List list = packageManager.queryIntentActivities(intent,
				PackageManager.MATCH_DEFAULT_ONLY);
		return list.size() > 0;
	}

	/**
	 * Check if current network is available
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// This is null when there is no default network; the call needs ACCESS_NETWORK_STATE.
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		return activeNetwork != null
				&& activeNetwork.isConnected();
	}
}
