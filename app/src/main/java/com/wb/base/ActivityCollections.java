/*
 * Tracks open activities in one process-wide instance as a map from each activity's toString() to
 * a weak reference, so entries do not keep activities reachable. recordActivity adds an entry and
 * prunes entries whose referent was collected. The remove and destroy methods find entries by
 * exact key, by substring of the key or by identity, call finish() on live activities not already
 * finishing, and drop their entries. topActivity scans the same map for a front-most base
 * activity. The destroy methods lock the class, recordActivity locks the instance, and the lookups
 * and other removals take no lock.
 */
package com.wb.base;

import android.app.Activity;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @ClassName ActivityCollections
 * @Description Activity集合管理类
 */
public class ActivityCollections
{
	/**
	 * Weak reference to an activity; toString shows the referent's class name while it is alive
	 * and WeakReference's default text once it has been cleared.
	 */
	public class ActivityRef extends WeakReference
	{
		public ActivityRef(Activity reference) {
			super(reference);
		}
		
		public ActivityRef(Activity reference, ReferenceQueue q) {
			super(reference, q);
		}
		
		@Override
		public String toString(){
			Object object = get();
			if(object != null){
				return object.getClass().getName();
			}
			return super.toString();
		}
	}
	
	
	
	/** 单例 **/
	private volatile static ActivityCollections activityCollections;
	/**
	 * Keys come from Activity.toString(), which unless overridden is the class name, '@' and a hex
	 * hash, so each instance gets its own key and a simple class name is a substring of every
	 * instance's key.
	 */
	private Map<String, ActivityRef> activityMap = new HashMap<String, ActivityRef>();
	
	
	
	
	
	/**
	 * 创建ActivityCollections实例 <br>
	 * 
	 * @return ActivityCollections
	 */
	public static ActivityCollections createInstance(){
		// createInstance and getInstance behave the same: lazy creation under the class lock, so
		// concurrent first calls still share one instance.
		synchronized (ActivityCollections.class){
			if(activityCollections == null){
				activityCollections = new ActivityCollections();
			}
		}
		return activityCollections;
	}
	
	/**
	 * 扫除Activity<br>
	 */
	public static void destroy(Activity activity){
		// Only an entry whose referent is this exact activity is finished and dropped from the
		// map; other entries stay.
		synchronized (ActivityCollections.class){
			try {
				if(activityCollections != null){
					Collection<ActivityRef> activitys = activityCollections.activityMap.values();
					if(activitys != null && !activitys.isEmpty()){
						Iterator<ActivityRef> iterator = activitys.iterator();
						while (iterator.hasNext()){
							ActivityRef activityRef = iterator.next();
							// Entries whose referent was collected or is already finishing are
							// skipped and left in the map.
							Activity tracked = activityRef == null ? null : (Activity)activityRef.get();
							if(tracked == null){
								continue;
							}
							if(tracked.isFinishing()){
								continue;
							}
							// Compared by reference, so a different instance of the same class is
							// not finished.
							if(tracked == activity){
								tracked.finish();
								iterator.remove();
							}	
						}
					}
				}
			} catch (Throwable e) {
			}
			
		}
	}
	
	/**
	 * 扫除Activity<br>
	 */
	public void destroy(){
		synchronized (ActivityCollections.class){
			try {
				if(activityCollections != null){
					Collection<ActivityRef> activitys = activityCollections.activityMap.values();
					if(!activitys.isEmpty()){
						Iterator<ActivityRef> iterator = activitys.iterator();
						while (iterator.hasNext()){
							ActivityRef activityRef = iterator.next();
							Activity tracked = activityRef == null ? null : (Activity)activityRef.get();
							if(tracked == null){
								continue;
							}
							if(tracked.isFinishing()){
								continue;
							}
							tracked.finish();
						}
						// Reached once the loop ends, this also drops the entries skipped above;
						// if finish() throws, the Throwable is swallowed and the map is not
						// cleared.
						activityCollections.activityMap.clear();
					}
				}
			} catch (Throwable e) {
			}
			
		}
	}
	
	/**
	 * 获取ActivityCollections实例 <br>
	 * 
	 * @return ActivityCollections
	 */
	public static ActivityCollections getInstance(){
		synchronized (ActivityCollections.class){
			if(activityCollections == null){
				activityCollections = new ActivityCollections();
			}
		}
		return activityCollections;
	}

	/**
	 * 保存Activity
	 */
	public void recordActivity(Activity activity){
		synchronized (this) {
			if(activity != null){
				String activityName = activity.toString();
				// An activity already recorded keeps its first reference; recording it again only
				// runs the pruning below.
				if(!activityMap.containsKey(activityName)){
					activityMap.put(activityName, new ActivityRef(activity));
				}
				
				// 把已经销毁的activity删除
				Iterator<String> iterator = activityMap.keySet().iterator();
				// Keys are gathered first and removed after the loop, because removing from the
				// map while iterating its keySet would throw ConcurrentModificationException.
				List<String> arrayList = new ArrayList<String>();
				while (iterator.hasNext()) {
					String key = iterator.next();
					ActivityRef activityRef = activityMap.get(key);
					if(activityRef.get()!=null){
						continue;
					}
					arrayList.add(key);
				}
				for (String string : arrayList) {
					activityMap.remove(string);
				}
			}
		}
	}
	/**
	 * 移除Activity
	 */
	public void removeActivity(Activity activity){
		if(activity != null){
			String activityName = activity.toString();
			if(activityMap.containsKey(activityName)){
				ActivityRef val = activityMap.get(activityName);
				if(val != null && val.get()!=null && !((Activity)val.get()).isFinishing()){
					((Activity)val.get()).finish();
				}
				// The entry is removed whether or not the activity was finished here.
				activityMap.remove(activityName);
			}
		}
	}
	/**
	 * 移除Activity
	 */
	public void removeActivity(String activityName){
		// Needs the exact toString() key, e.g. "com.x.FooActivity@1a2b"; a bare class name does
		// not match.
		if(activityMap.containsKey(activityName)){
			ActivityRef val = activityMap.get(activityName);
			if(val != null){
				if(val.get()!=null && !((Activity)val.get()).isFinishing()){
					((Activity)val.get()).finish();
				}
				activityMap.remove(activityName);
			}
		}
	}
	
	/**
	 * 检测是否含有相同的Activity
	 */
	public int containsActivity(String activityName){
		Set<?> keys = activityMap.keySet();  
		int exitNum = 0;
		for (Object key : keys) {  
			String str = key.toString();  
		    // Counts live entries whose key contains the text: with live keys
		    // "a.DetailActivity@1f" and "a.DetailActivity@2e", containsActivity("DetailActivity")
		    // returns 2, and a live "a.OrderDetailActivity@3c" key would make it 3.
		    if(activityMap.get(str).get()!=null && str.contains(activityName)){
		    	exitNum+=1;
		    }
		}
		return exitNum;
	}
	
	
	/**
	 * 出栈Activity
	 */
	public void removeActivityAll(String activityName){
		Iterator<?> iterator = activityMap.keySet().iterator();
		List<String> arrayList = new ArrayList<String>();
		while (iterator.hasNext()) {
			String key = iterator.next().toString();
			// Matches by substring as containsActivity does, then finishes in a second pass;
			// entries already finishing stay in the map.
			if(activityMap.get(key).get()!=null && key.contains(activityName)){
				arrayList.add(key);
			}
		}
		be:
		for (int i = 0; i < arrayList.size(); i++) {
			Activity val = (Activity)activityMap.get(arrayList.get(i)).get();
			if(val == null){
				continue be;
			}
			if(val.isFinishing()){
				continue be;
			}
			val.finish();
			activityMap.remove(arrayList.get(i));
		}
	}
	
	
	/**
	 * 退出所有Activity除了name
	 */
	public void removeAllActivityExclude(String name) {
		Iterator<?> iterator = activityMap.keySet().iterator();
		List<String> arrayList = new ArrayList<String>();
		while (iterator.hasNext()) {
			String key = iterator.next().toString();
			// Any key containing "MainActivity" is also kept, so those activities survive whatever
			// name is passed.
			if(activityMap.get(key).get()!=null && !key.contains("MainActivity") && !key.contains(name)){
				arrayList.add(key);
			}
		}
		be:
		for (int i = 0; i < arrayList.size(); i++) {
			Activity val = (Activity)activityMap.get(arrayList.get(i)).get();
			if(val == null){
				continue be;
			}
			if(val.isFinishing()){
				continue be;
			}
			val.finish();
			activityMap.remove(arrayList.get(i));
		}
	}
	
	
	/**
	 * 根据Activity Name 检测是否存在 <br>
	 * 如果存在则true 否则false <br>
	 * 
	 * @param activityName
	 */
	public boolean hasActivity(String activityName){
		boolean flag = false;
		if(activityMap.containsKey(activityName)){
			// A key that maps to a cleared reference counts as absent.
			if(activityMap.get(activityName).get()!=null){
				flag = true;
			}
		}
		return flag;
	}
	
	public boolean hasActivity(Activity activity){
		boolean flag = false;
		// activity must be non-null; a null argument throws NullPointerException from toString().
		if(activityMap.containsKey(activity.toString())){
			if(activityMap.get(activity.toString()).get()!=null){
				flag = true;
			}
		}
		return flag;
	}
	
	/**
	 * @return Activity
	 * @Description 获取顶层的一个Activity<br>
	 */
	public  Activity topActivity(){
		Activity activity = null;
		Set<?> keys = activityMap.keySet();  
		// HashMap order is arbitrary, so if several activities report isFront() the first one
		// iterated is returned; cleared references fail both instanceof tests, and null comes back
		// when none matches.
		for (Object key : keys) {  
			String str = key.toString();  
			Activity temp = (Activity)activityMap.get(str).get();
			if(temp instanceof BaseQMUIActivity){
				if(((BaseQMUIActivity)temp).isFront()){
					activity = temp;
					break;
				}
			}else if(temp instanceof BaseFragmentActivity){
				if(((BaseFragmentActivity)temp).isFront()){
					activity = temp;
					break;
				}
			}
		}
		return activity;
	}
	
	
	private ActivityCollections(){
		super();
	}
	
	
	
}
