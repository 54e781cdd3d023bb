/*
 * Reveal handler for one quiz page: on a tap it hides the question-mark image and shows the team
 * name text view.
 */
package tortalin.footballlogo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class QuestionClickListener implements View.OnClickListener {
    private final ImageView questionView;
    private final TextView nameView;
    final LogoTestPagerAdapter adapter;

    QuestionClickListener(LogoTestPagerAdapter adapter, ImageView questionView, TextView nameView) {
        this.adapter = adapter;
        this.questionView = questionView;
        this.nameView = nameView;
    }

    @Override
    public void onClick(View v) {
        // INVISIBLE rather than GONE keeps the image's space, so the page layout does not shift.
        questionView.setVisibility(View.INVISIBLE);
        nameView.setVisibility(View.VISIBLE);
    }
}
