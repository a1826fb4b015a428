package pelraVia.invokePreLevel.base.cache;

import android.os.AsyncTask;

/**
 * 后台任务：在工作线程执行doInBackground，在主线程回调onPostExecute
 */
public abstract class BackgroundTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
