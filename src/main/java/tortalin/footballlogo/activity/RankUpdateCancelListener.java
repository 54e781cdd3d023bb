/*
 * Cancels the standings update task when its progress dialog is cancelled, allowing the running
 * download thread to be interrupted.
 */
package tortalin.footballlogo.activity;

import android.content.DialogInterface;

class RankUpdateCancelListener implements DialogInterface.OnCancelListener {
    final RankUpdateTask task;

    RankUpdateCancelListener(RankUpdateTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        task.cancel(true);
    }
}
