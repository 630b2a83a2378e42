/*
 * Immutable two-value holder with null-aware value equality, hashing and a readable string form.
 */
package app.util.values;

import app.support.text.StringBuilders;

public final class Pair2<A,B>{

    public final A first;
    public final B second;

    public Pair2(final A first, final B second){
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> oClass = o.getClass();
        Class<?> thisClass = Pair2.class;
        // Exact class match; since Pair2 is final, this only rejects other types.
        if (thisClass != oClass) return false;

        Pair2<?, ?> pair2 = (Pair2<?, ?>) o;

        // A null field matches only null; otherwise the field's own equals decides.
        if (first == null) {
            if (pair2.first != null) return false;
        } else if (!first.equals(pair2.first)) return false;
        if (second == null) {
            if (pair2.second != null) return false;
        } else if (!second.equals(pair2.second)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: both fields null gives 31*(31*1+0)+0 = 961, so equal pairs always hash alike.
        result = prime * result + ((first == null) ? 0 : first.hashCode());
        result = prime * result + ((second == null) ? 0 : second.hashCode());
        return result;
    }

    @Override
    public String toString(){

        StringBuilder sb = StringBuilders.create("first = ");
        // append(Object) writes a null field as the text null.
        sb.append(this.first);
        sb.append(" , second = ");
        sb.append(this.second);

        return sb.toString();
    }
}
