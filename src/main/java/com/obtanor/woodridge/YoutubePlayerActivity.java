/*
 * Plays the video whose id comes in the intent inside a WebView, by loading a generated HTML page
 * that holds an embedded player iframe sized to the screen in dp. onPause and onResume pass the
 * lifecycle on to the WebView, so playback pauses and resumes with the screen.
 */
package com.obtanor.woodridge;

import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.reflect.InvocationTargetException;

public class YoutubePlayerActivity extends CommonActivity {

	@BindView(R.id.wvVideo)
	WebView wvVideo;
	String videoId = "", youtubeApiKey = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, hence this order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_youtube_player);
		ButterKnife.bind(this);

		// Without the "VideoId" extra, the id stays "" and the page embeds a player with no video
		// id.
		if (getIntent().hasExtra("VideoId")){
			videoId = getIntent().getStringExtra("VideoId");
			youtubeApiKey  = getIntent().getStringExtra("YoutubeApiKey");
		}
		loadVideoInWebView();
	}

	float convertPixelsToDp(float px) {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Divides by the density relative to 160 dpi, so 1080 px at 480 dpi gives 1080 / 3 = 360
		// dp. The 160f keeps the ratio from being integer-divided.
		float dp = px / (metrics.densityDpi / 160f);
		return dp;
	}

	void loadVideoInWebView(){

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		float width = convertPixelsToDp(metrics.widthPixels);
		float height = convertPixelsToDp(metrics.heightPixels);

		// the video id is URL-encoded so it cannot break out of the src attribute
		String html = "<html><body><iframe\n" +
				"        width=" +
				width+
				"        height="+
				height+
				"        src=\"https://www.youtube.com/embed/"+Uri.encode(videoId)+"?rel=0\"\n" +
				"        sandbox=\"allow-forms allow-scripts allow-pointer-lock allow-same-origin allow-top-navigation\">\n" +
				"</iframe></body></html>";

		// Returning false keeps every navigation inside this WebView instead of handing it to
		// another app.
		wvVideo.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				return false;
			}

		});

		wvVideo.getSettings().setJavaScriptEnabled(true);

		wvVideo.loadData(html, "text/html" , "utf-8");
	}

	@Override
	public void onPause() {
		super.onPause();
		try {
			// Calls WebView.onPause by reflection; each reflective failure is caught and ignored,
			// so the screen's onPause still completes.
			Class.forName("android.webkit.WebView")
					.getMethod("onPause", (Class[]) null)
					.invoke(wvVideo, (Object[]) null);

		} catch(ClassNotFoundException cnfe) {

		} catch(NoSuchMethodException nsme) {

		} catch(InvocationTargetException ite) {

		} catch (IllegalAccessException iae) {

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		wvVideo.onResume();
	}

}
