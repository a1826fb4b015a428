package app.framework.base.activity;

import cydaNo.binRoutineRang.memberwiseCover.distSplitterEv;

// The launcher's base: the engine's host activity.
public abstract class BaseActivity extends distSplitterEv {
}
