/*
 * Refreshes a league's standings. It shows a cancellable progress dialog, downloads the page from
 * the given UrlInfo in the background, and then hands the page to leagueInfo.fetchAndStore,
 * opening the logo viewer on success.
 */
package tortalin.footballlogo.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.util.AppUtils;

class RankUpdateTask extends AsyncTask<UrlInfo, Void, String> {
    private ProgressDialog progressDialog;
    final LeagueLogoActivity activity;

    RankUpdateTask(LeagueLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(UrlInfo... params) {
        UrlInfo urlInfo = params[0];
        // The raw page text is passed on unparsed, and fetchAndStore decides whether it is usable.
        return AppUtils.downloadPage(urlInfo.url, urlInfo.getEncoding());
    }

    @Override
    protected void onPostExecute(String webPage) {
        // Returns before touching any views once the task is cancelled or the activity is
        // finishing.
        if (isCancelled() || activity.isFinishing()) {
            return;
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        // A false result from fetchAndStore shows a short failure toast and keeps the user here.
        if (activity.leagueInfo.fetchAndStore(activity.context, webPage)) {
            activity.openLogoViewer();
        } else {
            Toast.makeText(activity.context, "积分榜更新失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(activity.context, "",
                "正在更新" + activity.leagueInfo.getDisplayName(activity.context) + "积分榜，请稍候...");
        progressDialog.setCancelable(true);
        // Cancelling the dialog cancels this task through RankUpdateCancelListener.
        progressDialog.setOnCancelListener(new RankUpdateCancelListener(this));
    }
}
