/*
 * Map over ArrayMap whose collection views come from a lazily built BackedMap helper. The
 * all-collection checks go to static ViewHelper methods, and putAll copies entry by entry.
 * Remainders runOperation does not handle pass on to ArrayMap's invoke. Because invoke is
 * overridden, every invoke call on this map, including the one putAll makes, reaches runOperation
 * first.
 */
package app.ui;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Map built on ArrayMap. Every collection view and bulk operation goes through runOperation by
 * op code.
 */
public class IndexedMap<K,V> extends ArrayMap<K,V> implements Map<K,V> {

    /**
     * Null until the case 17 path creates a BackedMap over this map; later requests on that path
     * return the same instance.
     */
    public ViewHelper<K,V> viewHelper;

    private ViewHelper<K,V> getViewHelper(){
        return (ViewHelper<K,V>) runOperation(138969);
    }

    public IndexedMap(){

    }

    public IndexedMap(int cap){
        super(cap);
    }

    public IndexedMap(ArrayMap arrayMap){
        super(arrayMap);
    }

    // op codes are reduced modulo the runtime key before being dispatched
    private Object runOperation(int op, Object... args){
        int mask = DispatchKey.value()^0xb0918c43;
        int code = op%mask;
        Object result = null;
        switch (code){
            // args[0] must be a Collection, or the cast throws ClassCastException before
            // ViewHelper is reached.
            case 2: result = ViewHelper.containsAll(this,(Collection<?>)args[0]);break;
            case 1: result = ViewHelper.retainAll(this,(Collection<?>)args[0]);break;
            case 3: result = ViewHelper.removeAll(this,(Collection<?>)args[0]);break;

            case 1246:{
                result = getViewHelper().entrySet();break;
            }
            case 2998:{
                result = getViewHelper().values();break;
            }
            case 1965:{
                result = getViewHelper().keySet();break;
            }
            case 2475:{
                Map<? extends K,? extends V> map = (Map<? extends K, ? extends V>) args[0];
                // The combined size of both maps goes through invoke before copying; keys present
                // in both maps are counted twice in that sum.
                invoke(243170,super.size+map.size());
                // The for loop's body is only the put call, so the trailing break ends the switch
                // and putAll's result is null.
                for(Map.Entry<? extends K,? extends V> entry:map.entrySet())
                    this.put(entry.getKey(),entry.getValue());break;
            }
            case 17:{
                if(viewHelper==null) viewHelper = new BackedMap(this);
                result = viewHelper;break;
            }
            // ArrayMap.invoke receives the reduced remainder, not the original op.
            default:return super.invoke(code,args);
        }
        return result;
    }

    @Override
    public Object invoke(int op, Object... args) {
        return runOperation(op,args);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return (Set<Entry<K, V>>) runOperation(168620);
    }

    public boolean removeAllEntries(Collection<?> c) {
        return (boolean) runOperation(221063,c);
    }

    @Override
    public Set<K> keySet() {
        return (Set<K>) runOperation(311449);
    }

    public boolean retainAllEntries(Collection<?> c) {
        return (boolean) runOperation(167375,c);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        runOperation(204587,map);
    }

    @Override
    public Collection<V> values() {
        return (Collection<V>) runOperation(164056);
    }

    public boolean containsAllEntries(Collection<?> c) {
        return (boolean) runOperation(142112,c);
    }
}
