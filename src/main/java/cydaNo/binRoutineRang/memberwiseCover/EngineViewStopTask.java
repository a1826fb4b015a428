/*
 * When run, pauses the wrapped engine view through EngineViewLifecycle.stop, which calls the
 * GLSurfaceView's onPause.
 */
package cydaNo.binRoutineRang.memberwiseCover;

/**
 * 引擎视图停止任务实现类
 * 实现Runnable接口，用于执行引擎视图的停止操作
 */
class EngineViewStopTask implements Runnable {
	/** 引擎视图实例 */
	final EngineViewLifecycle viewLifecycle;

	/**
	 * 构造函数
	 * @param viewLifecycle 要停止的引擎视图实例
	 */
	EngineViewStopTask(EngineViewLifecycle viewLifecycle) {
		this.viewLifecycle = viewLifecycle;
	}

	@Override
	public void run() {
		viewLifecycle.stop();
	}
}
