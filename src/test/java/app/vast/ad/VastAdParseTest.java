/*
 * Passes an inline VAST 3.0 document straight to AdResponseListener with status 200 and captures
 * the resulting ad through its callback. The assertions check that only mp4 media files are kept,
 * in document order and with their width and bitrate. They also check that the impression and
 * tracking events are named with a vast_ prefix in document order.
 */
package app.vast.ad;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.vast.data.model.VastAd;
import app.vast.data.model.VastAdType;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VastAdParseTest {

  /**
   * The webm file sits between the two mp4 files, so dropping it must also keep the order of the
   * others.
   */
  private static final String VAST = "<VAST version=\"3.0\"><Ad id=\"1\"><InLine>"
      + "<Impression>https://ads.test/imp</Impression><Creatives><Creative><Linear>"
      + "<TrackingEvents><Tracking event=\"start\">https://ads.test/start</Tracking></TrackingEvents>"
      + "<MediaFiles>"
      + "<MediaFile type=\"video/mp4\" bitrate=\"500\" width=\"640\" height=\"360\">https://ads.test/low.mp4</MediaFile>"
      + "<MediaFile type=\"video/webm\" bitrate=\"900\">https://ads.test/a.webm</MediaFile>"
      + "<MediaFile type=\"video/mp4\" bitrate=\"1500\">https://ads.test/high.mp4</MediaFile>"
      + "</MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";

  @Test
  public void inlineDocumentGivesAdWithMp4MediaFiles() {
    VastAdLoader loader = new VastAdLoader(RuntimeEnvironment.getApplication(),
        Executors.newSingleThreadExecutor(), 1000);
    // A one-element array lets the lambda hand the ad out of its scope.
    VastAd[] handled = new VastAd[1];
    new AdResponseListener(loader, ad -> handled[0] = ad, new VastAd()).onResponse(200, VAST, true);

    // The ad is read right after onResponse returns, so this test relies on the callback having
    // run by then.
    VastAd ad = handled[0];
    assertEquals(VastAdType.InLine, ad.type);
    // Three media files in, two out: the webm one is dropped.
    assertEquals(2, ad.mediaFiles.size());
    assertEquals("https://ads.test/low.mp4", ad.mediaFiles.get(0).url);
    assertEquals(640, ad.mediaFiles.get(0).width);
    assertEquals(1500, ad.mediaFiles.get(1).bitrate);
    assertEquals("vast_impression", ad.events.get(0).name);
    assertEquals("vast_start", ad.events.get(1).name);
  }
}
