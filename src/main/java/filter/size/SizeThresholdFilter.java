package filter.size;

import java.io.File;

public class SizeThresholdFilter extends AbstractFilter {

    private long maxSize;
    private int priority;

    public SizeThresholdFilter(long maxSize, int priority) {
        this.maxSize = maxSize;
        this.priority = priority;
    }

    @Override
    public boolean accept(File file) {
        return file.length() > maxSize;
    }

    @Override
    public int getPriority() {
        return priority;
    }
}
