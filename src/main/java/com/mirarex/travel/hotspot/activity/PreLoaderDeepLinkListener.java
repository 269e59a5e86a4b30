/*
 * Receives the AppsFlyer deep link result for the preloader screen and, when a link was found,
 * URL-decodes its deep link value and attaches it, parsed by PreLoaderActivity.parseQueryToJson,
 * as the Branch_metadata extra on both the main and intro intents. Statuses other than FOUND leave
 * both intents untouched.
 */
package com.mirarex.travel.hotspot.activity;

import android.os.Build;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class PreLoaderDeepLinkListener implements DeepLinkListener {
   public final PreLoaderActivity activity;

   public PreLoaderDeepLinkListener(final PreLoaderActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDeepLinking(final DeepLinkResult result) {
      if (result.getStatus() == DeepLinkResult.Status.FOUND) {
         result.getDeepLink();
         String deepLinkValue = result.getDeepLink().getDeepLinkValue();
         // API 33 and above decode with the Charset overload. Older versions use URLDecoder with UTF-8. Both keep
         // the raw value if decoding throws, and a missing value is not decoded.
         if (deepLinkValue == null) {
            // nothing to decode
         } else if (Build.VERSION.SDK_INT >= 33) {
            Charset charset = StandardCharsets.UTF_8;
            try {
               // For example, a value of a%3Db becomes a=b.
               deepLinkValue = URLDecoder.decode(deepLinkValue, charset);
            } catch (IllegalArgumentException e) {
               e.printStackTrace();
            }
         } else {
            int flag = PreLoaderActivity.defaultFlag;

            try {
               deepLinkValue = URLDecoder.decode(deepLinkValue, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
               e.printStackTrace();
            }
         }

         PreLoaderActivity activity = this.activity;
         // Both intents get the same parsed value, so either one carries the link data; a null
         // value reaches the parser unchanged.
         activity.mainIntent.putExtra("Branch_metadata", PreLoaderActivity.parseQueryToJson(deepLinkValue));
         activity.introIntent.putExtra("Branch_metadata", PreLoaderActivity.parseQueryToJson(deepLinkValue));
      }

   }
}
