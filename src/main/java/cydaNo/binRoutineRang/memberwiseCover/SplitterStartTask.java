package cydaNo.binRoutineRang.memberwiseCover;

/**
 * 分割器启动任务实现类
 * 实现Runnable接口，用于执行分割器的启动操作
 */
class SplitterStartTask implements Runnable {
	/** 分割器实例 */
	final Splitter splitter;

	/**
	 * 构造函数
	 * @param splitter 要启动的分割器实例
	 */
	SplitterStartTask(Splitter splitter) {
		this.splitter = splitter;
	}

	@Override
	public void run() {
		splitter.start();
	}
}
