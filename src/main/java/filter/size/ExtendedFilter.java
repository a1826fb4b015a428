package filter.size;

public interface ExtendedFilter extends FileFilter {

    int DEFAULT_INDEX = 0;

    String joinWithIndex(String baseName, int index);

    int getPriority();
}
