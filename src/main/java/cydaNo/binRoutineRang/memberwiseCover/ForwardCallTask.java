/*
 * Carries a name, a mode, loop and autoplay flags, a URL and a headers string, so that running it
 * calls VideoViewManager.instance.dispatch with those exact values.
 */
package cydaNo.binRoutineRang.memberwiseCover;

class ForwardCallTask implements Runnable {
    final String name;
    final int mode;
    final boolean loop;
    final boolean autoPlay;
    final String url;
    final String headers;

    ForwardCallTask(String name, int mode, boolean loop, boolean autoPlay, String url, String headers) {
        this.name = name;
        this.mode = mode;
        this.loop = loop;
        this.autoPlay = autoPlay;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public void run() {
        VideoViewManager.instance.dispatch(name, mode, loop, autoPlay, url, headers);
    }
}
