/*
 * Animates ViewPager page changes. A page within one position of the centre shrinks to no less
 * than 85 percent and fades to no less than half opacity, and it shifts sideways toward the
 * centre. Pages further out are fully transparent.
 */
package tortalin.footballlogo.activity;

import android.annotation.TargetApi;
import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {
	
	private static float minScale = 0.85F;
	private static float minAlpha = 0.5F;

	@Override
	@TargetApi(11)
	public void transformPage(View view, float position) {
		int pageWidth = view.getWidth();
		int pageHeight = view.getHeight();
		if (position < -1.0F) {
			view.setAlpha(0.0F);
		}
		else if (position <= 1.0F) {
			// Example: position 0.1 gives scale 0.9 and alpha 0.5 + (0.05 / 0.15) * 0.5 ≈ 0.667.
			// Position 0 gives full size and full opacity, and |position| ≥ 0.15 gives 0.85 and
			// 0.5.
			float scaleFactor = Math.max(minScale, 1.0F - Math.abs(position));
			float vertMargin = pageHeight * (1.0F - scaleFactor) / 2.0F;
			float horzMargin = pageWidth * (1.0F - scaleFactor) / 2.0F;
			if (position < 0.0F) {
				view.setTranslationX(horzMargin - vertMargin / 2.0F);
			}
			else {
				view.setTranslationX(-horzMargin + vertMargin / 2.0F);
			}
			view.setScaleX(scaleFactor);
			view.setScaleY(scaleFactor);
			view.setAlpha(minAlpha + (scaleFactor - minScale) / (1.0F - minScale) * (1.0F - minAlpha));
		}
		else {
			view.setAlpha(0.0F);
		}
	}

}
