/*
 * Base adapter for a paging view: subclasses supply the page count, create and remove pages, and
 * match views to page objects. Each ViewGroup-taking callback forwards to a deprecated View-taking
 * overload, so overriding either form works. instantiateItem and destroyItem throw unless one of
 * their forms is overridden. Change notices reach the single pager observer first, under the
 * instance lock, and then every observer registered through the observable.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public final DataSetObservable mObservable = new DataSetObservable();
    /**
     * The one observer installed by the pager itself. It is kept apart from the registered
     * observers and read or written only under the instance lock.
     */
    public DataSetObserver mViewPagerObserver;

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * The pager observer is told first and inside the lock; the registered observers are notified
     * afterwards, outside it.
     */
    public void notifyDataSetChanged() {
        DataSetObserver dataSetObserver;
        synchronized (this) {
            dataSetObserver = this.mViewPagerObserver;
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }
        // Runs whether or not a pager observer is set.
        this.mObservable.notifyChanged();
    }

    public void setDataSetObserver(DataSetObserver observer) {
        synchronized (this) {
            this.mViewPagerObserver = observer;
        }
    }

    public int getItemPosition(Object object) {
        return -1;
    }

    public float getPageWidth(int position) {
        return 1.0f;
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        this.mObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        this.mObservable.unregisterObserver(observer);
    }

    @Deprecated
    public void startUpdate(View container) {
    }

    public void startUpdate(ViewGroup container) {
        startUpdate((View) container);
    }

    @Deprecated
    public Object instantiateItem(View container, int position) {
        // Reached only when neither instantiateItem overload is overridden, because the ViewGroup
        // form forwards here.
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem((View) container, position);
    }

    @Deprecated
    public void destroyItem(View container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem((View) container, position, object);
    }

    @Deprecated
    public void setPrimaryItem(View container, int position, Object object) {
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        setPrimaryItem((View) container, position, object);
    }

    public void finishUpdate(ViewGroup container) {
        finishUpdate((View) container);
    }

    @Deprecated
    public void finishUpdate(View container) {
    }

    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
