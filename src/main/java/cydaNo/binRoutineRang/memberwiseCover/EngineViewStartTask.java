/*
 * When run, resumes the wrapped engine view through EngineViewLifecycle.start, which calls the
 * GLSurfaceView's onResume.
 */
package cydaNo.binRoutineRang.memberwiseCover;

/**
 * 引擎视图启动任务实现类
 * 实现Runnable接口，用于执行引擎视图的启动操作
 */
class EngineViewStartTask implements Runnable {
	/** 引擎视图实例 */
	final EngineViewLifecycle viewLifecycle;

	/**
	 * 构造函数
	 * @param viewLifecycle 要启动的引擎视图实例
	 */
	EngineViewStartTask(EngineViewLifecycle viewLifecycle) {
		this.viewLifecycle = viewLifecycle;
	}

	@Override
	public void run() {
		viewLifecycle.start();
	}
}
