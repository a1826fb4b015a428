// Stand-in for androidx.core:core's Consumer (served only as an AAR).
package androidx.core.util;

public interface Consumer<T> {
    void accept(T t);
}
