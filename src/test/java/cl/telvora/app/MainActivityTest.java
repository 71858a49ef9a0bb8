/*
 * Starts MainActivity under Robolectric and checks that its bridge's WebView loads the local app
 * URL and that the app name resource resolves.
 */
package cl.telvora.app;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsWebApp() {
        // Registers this package as the current WebView provider, so code that queries it during
        // activity setup gets a package rather than none.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "webview";
        webView.versionName = "120";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // Two separate launches check that a fresh second start loads the same URL.
        for (int start = 0; start < 2; start++) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
            assertEquals("TelvoRa", activity.getString(R.string.app_name));
        }
    }
}
