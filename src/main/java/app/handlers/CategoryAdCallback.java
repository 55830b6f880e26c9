/*
 * Ad listener for Category_Activity; its constructor keeps no reference and onAdFailedToLoad has
 * an empty body, so a failed load has no effect here.
 */
package app.handlers;

import com.bralevex.world.video_status.Activity.Category_Activity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class CategoryAdCallback extends AdListener {

	public CategoryAdCallback(Category_Activity activity) {

	}

	@Override
	public void onAdFailedToLoad(LoadAdError adError) {

	}
}
