package unnamed;

/**
 * 将被转换对象映射为 T 对象。
 * 
 * @param <T> 转换后的对象
 */
public interface ValueMapper<T> {

    /**
     * 将被转换对象映射为 T 对象。
     * 
     * @param value 被转换对象
     */
    T convert(Object value);
}
