package cydaNo.binRoutineRang.memberwiseCover;

/**
 * 保持屏幕常亮任务实现类
 * 实现Runnable接口，用于设置屏幕常亮属性
 */
class KeepScreenOnTask implements Runnable {
	/** 引擎视图实例 */
	final EngineViewLifecycle viewLifecycle;
	/** 是否保持屏幕常亮的标记 */
	final boolean mustKeepOn;

	/**
	 * 构造函数
	 * @param viewLifecycle 引擎视图实例
	 * @param mustKeepOn 是否保持屏幕常亮
	 */
	KeepScreenOnTask(EngineViewLifecycle viewLifecycle, boolean mustKeepOn) {
		this.viewLifecycle = viewLifecycle;
		this.mustKeepOn = mustKeepOn;
	}

	@Override
	public void run() {
		viewLifecycle.view.setKeepScreenOn(this.mustKeepOn);
	}
}
