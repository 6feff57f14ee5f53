/*
 * Static helpers for activities: a network check and two ways to place a Google Mobile Ads banner
 * in the LinearLayout with id banner_container. Both banner methods build an AdView, request an ad
 * and add the view to that container. They style the container only once an ad has loaded. The
 * activity must already have set its content view, or the container lookup finds nothing.
 */
package com.lannevia.rtoexamdrivingtest;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MyUtils
{
  /**
   * Not final, so code can change it before a banner is shown; both banner methods read it at the
   * moment they are called.
   */
  public static String ADMOB_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
  public static final String ADMOB_FULL="YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
  public static final String FB_FULL = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
  public static final String FB_NATIVE = "YOUR_FB_NATIVE_PLACEMENT_ID";
  private static final String FB_NATIVE_BANNER = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";
  /**
   * Address of the RTO office list that RTOCodeActivity and RTOOfficeActivity fetch; not final, so
   * it can point at another server, such as the stand-in in stubs/.
   */
  public static String RTO_OFFICE_URL = "http://rtoinfo.example/get_rto_office_all.php";


  /**
   * True when a mobile or Wi-Fi network is connected. Devices without a given radio report no
   * NetworkInfo for that type.
   */
  public static boolean isConnected(Context context)
  {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
    NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    return (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
        || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);
  }

  /**
   * Uses the standard 320x50 dp banner size. Calling it twice on the same activity adds a second
   * AdView to the same container.
   */
  public static void showBannerAdMob(final Activity activity)
  {
    final LinearLayout adContainer = (LinearLayout)activity.findViewById(R.id.banner_container);
    AdView adView = new AdView(activity);
     adView.setAdUnitId(ADMOB_BANNER);
      adView.setAdSize(AdSize.BANNER);
      adView.loadAd(new AdRequest.Builder().build());
      adContainer.addView(adView);
      // The container gets its background and 5-pixel padding on all sides only after a successful
      // load, so it stays unstyled when no ad arrives.
      adView.setAdListener(new AdListener() {
          @Override
          public void onAdLoaded() {
              super.onAdLoaded();
              adContainer.setBackgroundResource(R.drawable.adv_shape);
              adContainer.setPadding(5, 5, 5, 5);
          }
      });
  }

  /**
   * Same flow as showBannerAdMob, but with the 300x250 dp medium-rectangle size, the same unit id
   * and the same container.
   */
  public static void showBannerRect(final Activity activity)
  {
    final LinearLayout adContainer = (LinearLayout)activity.findViewById(R.id.banner_container);
    AdView adView = new AdView(activity);
    adView.setAdUnitId(ADMOB_BANNER);
    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
    adView.loadAd(new AdRequest.Builder().build());
    adContainer.addView(adView);
    adView.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        super.onAdLoaded();
        adContainer.setBackgroundResource(R.drawable.adv_shape);
        adContainer.setPadding(5, 5, 5, 5);
      }
    });
  }
}
