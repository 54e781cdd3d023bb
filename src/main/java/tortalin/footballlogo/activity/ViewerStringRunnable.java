/*
 * Deferred call that shows one message as the logo viewer's bottom tip when it runs.
 */
package tortalin.footballlogo.activity;

class ViewerStringRunnable implements Runnable {
    private final String message;
    final LogoViewerActivity activity;

    ViewerStringRunnable(LogoViewerActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.showBottomTip(message);
    }
}
