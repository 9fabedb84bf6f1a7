/*
 * Hands out arrays from size buckets and takes them back for reuse, with one shared pool per
 * element type. Each instance owns fifteen holders, one per power of two from 4 to 65536. A
 * request is served by the smallest bucket whose bound is at least the requested length, and a
 * returned array goes to the bucket chosen from its length. Requests above 65536 fall through to
 * newArray, and arrays longer than 65536 are not kept.
 */
package app.ui;

public abstract class ArrayPool<T> {
    /**
     * Created once when the class loads and shared by every caller; each pairs the bucket logic
     * below with the newArray of its own class.
     */
    public static final ArrayPool<byte[]> bytePool = new ByteArrayPool();
    public static final ArrayPool<char[]> charPool = new CharArrayPool();
    public static final ArrayPool<short[]> shortPool = new ShortArrayPool();
    public static final ArrayPool<int[]> intPool = new IntArrayPool();
    public static final ArrayPool<long[]> longPool = new LongArrayPool();
    public static final ArrayPool<float[]> floatPool = new FloatArrayPool();
    public static final ArrayPool<double[]> doublePool = new DoubleArrayBuffer();
    public static final ArrayPool<Object[]> objectPool = new ObjectArrayPool();
    public static final ArrayPool<boolean[]> booleanPool = new BooleanArrayFactory2();
    /**
     * Bucket holders, each built with this pool; the number in each field name is the upper length
     * bound that the range checks below map to it.
     */
    public final ThreadBoundHolder pool1024 = new SourceCommand(this);
    public final ThreadBoundHolder pool128 = new PoolHolder128(this);
    public final ThreadBoundHolder pool16 = new ValueHolder5(this);
    public final ThreadBoundHolder pool16384 = new DefaultValueProvider(this);
    public final ThreadBoundHolder pool2048 = new PoolHolder2048(this);
    public final ThreadBoundHolder pool256 = new DelegatingValue(this);
    public final ThreadBoundHolder pool32 = new PoolHolder32(this);
    public final ThreadBoundHolder pool32768 = new DelegatingHolder(this);
    public final ThreadBoundHolder pool4 = new DataSourceAdapter(this);
    public final ThreadBoundHolder pool4096 = new PoolHolder4096(this);
    public final ThreadBoundHolder pool512 = new DelegatingSource(this);
    public final ThreadBoundHolder pool64 = new DelegatingValue2(this);
    public final ThreadBoundHolder pool65536 = new ForwardingSupplier(this);
    public final ThreadBoundHolder pool8 = new ValueHolder4(this);
    public final ThreadBoundHolder pool8192 = new WrappedDelegate(this);

    public ArrayPool() {
    }

    private Object handle(int op, Object ... args) {
        int i=0;
        switch(op%(0xB0918C43 ^ Garbage.nextInt())) {
            case 1:
                i = ((Integer) args[0]).intValue();
                // Lengths up to 4, including zero and negatives, come from the smallest holder;
                // anything longer goes through takeOrCreate.
                return i <= 4 ? this.pool4.acquire() : takeOrCreate(i);
            case 3: {
                Object t = (Object) args[0];
                i = ((Object[]) t).length;
                // Arrays of length up to 4 go straight back to the smallest holder; longer ones
                // are passed back through dispatch along with their length.
                if(i <= 4) {
                    this.pool4.recycle(t);
                    break;
                }
                dispatch(233696, t, Integer.valueOf(i));
                break;
            }
            case 4: {
                Object t = (Object) args[0];
                i = ((Integer) args[1]).intValue();
                // Each branch takes lengths above the previous bound, so a length of 300 lands in
                // pool512 and 5 lands in pool8; a length above 65536 matches no branch and the
                // array is dropped.
                if(i <= 8) {
                    this.pool8.recycle(t);
                } else if(i <= 16) {
                    this.pool16.recycle(t);
                } else if(i <= 32) {
                    this.pool32.recycle(t);
                } else if(i <= 64) {
                    this.pool64.recycle(t);
                } else if(i <= 128) {
                    this.pool128.recycle(t);
                } else if(i <= 256) {
                    this.pool256.recycle(t);
                } else if(i <= 512) {
                    this.pool512.recycle(t);
                } else if(i <= 1024) {
                    this.pool1024.recycle(t);
                } else if(i <= 2048) {
                    this.pool2048.recycle(t);
                } else if(i <= 4096) {
                    this.pool4096.recycle(t);
                } else if(i <= 8192) {
                    this.pool8192.recycle(t);
                } else if(i <= 16384) {
                    this.pool16384.recycle(t);
                } else if(i <= 32768) {
                    this.pool32768.recycle(t);
                } else if(i <= 65536) {
                    this.pool65536.recycle(t);
                }
                break;
            }
            case 8:
                i = ((Integer) args[0]).intValue();
                // Same bounds as the recycle chain: a request for 100 is served by pool128, one
                // for 65536 by pool65536, and one for 70000 by newArray.
                return i <= 8 ? this.pool8.acquire() : i <= 16 ? this.pool16.acquire() : i <= 32 ? this.pool32.acquire() : i <= 64 ? this.pool64.acquire() : i <= 128 ? this.pool128.acquire() : i <= 256 ? this.pool256.acquire() : i <= 512 ? this.pool512.acquire() : i <= 1024 ? this.pool1024.acquire() : i <= 2048 ? this.pool2048.acquire() : i <= 4096 ? this.pool4096.acquire() : i <= 8192 ? this.pool8192.acquire() : i <= 16384 ? this.pool16384.acquire() : i <= 32768 ? this.pool32768.acquire() : i <= 65536 ? this.pool65536.acquire() : newArray(i);
        }
        return null;
    }

    private final T takeOrCreate(int i) {
        return (T) this.handle(246332, i);
    }

    public final T get(int i) {
        return (T) this.handle(120005, i);
    }

    /**
     * Supplies a new array of the given size when no bucket covers the request.
     */
    public abstract T newArray(int size);

    public Object dispatch(int op, Object ... args) {
        return this.handle(op, args);
    }


    public void put(T t) {
        this.handle(31583, t);
    }
}
