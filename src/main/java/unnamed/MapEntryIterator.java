package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public final byte kind;
    public boolean canRemove;
    public final AbstractMap map;
    public Iterator overflowIterator;
    public int position;

    public MapEntryIterator(AbstractMap map, byte kind) {
        this.kind = kind;
        this.map = map;
        position = -1;
    }

    @Override
    public boolean hasNext() {

        switch (kind) {
            case 0:
                return (position + 1 < ((bj8) map).X.size()) || (!((bj8) map).Y.isEmpty() && (smallMapOverflowIterator().hasNext()));
            default:
                return (position + 1 < ((gya) map).Y) || (!((gya) map).Z.isEmpty() && (fieldSetOverflowIterator().hasNext()));
        }

    }

    @Override
    public Object next() {
        Object value;
        switch (kind) {
            case 0:

                canRemove = true;
                value = ((++position < ((bj8) map).X.size())) ?
                        (Map.Entry) ((bj8) map).X.get(position) :
                        (Map.Entry) (smallMapOverflowIterator().next());
                break;
            default:
                canRemove = true;
                value = ((++position < ((gya) map).Y)) ?
                        (jya) ((gya) map).X[position] :
                        (Map.Entry) fieldSetOverflowIterator().next();
        }
        return value;
    }

    @Override
    public void remove() {
        switch (kind) {
            case 0:
                if (canRemove) {
                    canRemove = false;
                    ((bj8) map).b();

                    if (position < ((bj8) map).X.size()) {
                        ((bj8) map).h(position--);
                    } else
                        smallMapOverflowIterator().remove();
                } else
                    c.g("remove() was called before next()");

                break;
            default:
                if (canRemove) {
                    canRemove = false;
                    ((gya) map).g();
                    int a = position;
                    if (a < ((gya) map).Y) {
                        position = a - 1;
                        ((gya) map).e(a);
                    } else {
                        fieldSetOverflowIterator().remove();
                    }
                } else {
                    c.g("remove() was called before next()");
                }
        }
    }
    

    public Iterator fieldSetOverflowIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = ((gya) map).Z.entrySet().iterator();
        }
        return this.overflowIterator;
    }
    
    public Iterator smallMapOverflowIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = ((bj8) map).Y.entrySet().iterator();
        }
        return this.overflowIterator;
    }
    

}
