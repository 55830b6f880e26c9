package app.handlers;

import com.bralevex.world.video_status.Activity.Category_Activity;

public class CategoryAdCallback extends c3.a_2 {

	/**
	 * The activity argument is not kept; c ignores the error.
	 */
	public CategoryAdCallback(Category_Activity activity) {

	}

	@Override
	public void c(com.google.android.gms.ads.e_2 adError) {

	}
}
