package filter.size;

public abstract class AbstractFilter implements ExtendedFilter {

    @Override
    public String joinWithIndex(String baseName, int index) {
        return baseName + "" + index;
    }
}
