/*
 * Text watcher for ShareActivity that ignores the before and during callbacks and, after every
 * edit, asks the activity to refresh its counter.
 */
package tortalin.footballlogo.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ShareTextWatcher implements TextWatcher {
    final ShareActivity activity;

    ShareTextWatcher(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each change, including deletions and pasted text.
        activity.updateCounter();
    }
}
