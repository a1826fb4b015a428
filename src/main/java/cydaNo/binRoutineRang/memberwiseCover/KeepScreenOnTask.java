package cydaNo.binRoutineRang.memberwiseCover;

/**
 * 保持屏幕常亮任务实现类
 * 实现Runnable接口，用于设置屏幕常亮属性
 */
class KeepScreenOnTask implements Runnable {
	/** 分割器实例 */
	final Splitter splitter;
	/** 是否保持屏幕常亮的标记 */
	final boolean mustKeepOn;

	/**
	 * 构造函数
	 * @param splitter 分割器实例
	 * @param mustKeepOn 是否保持屏幕常亮
	 */
	KeepScreenOnTask(Splitter splitter, boolean mustKeepOn) {
		this.splitter = splitter;
		this.mustKeepOn = mustKeepOn;
	}

	@Override
	public void run() {
		splitter.view.setKeepScreenOn(this.mustKeepOn);
	}
}
