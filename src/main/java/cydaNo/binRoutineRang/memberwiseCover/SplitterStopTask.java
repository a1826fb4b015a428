package cydaNo.binRoutineRang.memberwiseCover;

/**
 * 分割器停止任务实现类
 * 实现Runnable接口，用于执行分割器的停止操作
 */
class SplitterStopTask implements Runnable {
	/** 分割器实例 */
	final Splitter splitter;

	/**
	 * 构造函数
	 * @param splitter 要停止的分割器实例
	 */
	SplitterStopTask(Splitter splitter) {
		this.splitter = splitter;
	}

	@Override
	public void run() {
		splitter.stop();
	}
}
