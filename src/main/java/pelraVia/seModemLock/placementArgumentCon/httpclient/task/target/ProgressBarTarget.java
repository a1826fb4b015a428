/*
 * Shows task progress on a ProgressBar held weakly. WeakViewTarget calls applyProgress only on the
 * main thread and only while the bar still exists.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.task.target;

import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarTarget extends WeakViewTarget {
    public ProgressBarTarget(ProgressBar progressBar) {
        super(progressBar);
    }

    @Override
    public void applyProgress(int progress, View view) {
        ProgressBar pb = (ProgressBar) view;
        pb.setProgress(progress);
        pb.invalidate();
    }
}
