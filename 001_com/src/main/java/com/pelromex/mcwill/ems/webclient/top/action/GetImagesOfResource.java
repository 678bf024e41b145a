/*
 * Fetches every resource image through GetResource "getAllImageOfResource", passing only the
 * session id from index 2. It then changes the nested table in place, so the caller receives raw
 * image data instead of TRmTypeImage entities. Success returns ["0", table]. Any exception returns
 * ["1", message], including a ClassCastException from an entry of an unexpected type.
 */
package com.pelromex.mcwill.ems.webclient.top.action;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TRmTypeImage;
import com.pelromex.mcwill.ems.fe.resource.GetResource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

public class GetImagesOfResource extends TopAction {

	public GetImagesOfResource() {

	}

	public ArrayList getActionExecResult(ArrayList param) {

		ArrayList result = new ArrayList();

		this.sessionID = (String)param.get(2); 

		Hashtable resultL = new Hashtable();
		try {
			GetResource gs = new GetResource();
			Object[] paraObjects = new Object[] { sessionID };
			String[] paraTypes = new String[] { 
					String.class.getName() };

			MBeanAdaptor mba = MBeanAdaptor.getMBeanAdaptor();

			resultL = (Hashtable) mba.invokeSecurity(gs, "getAllImageOfResource",
					paraObjects, paraTypes);
			
			// replace each TRmTypeImage entry with its raw image data
			Collection hms = resultL.values();
			Iterator it = hms.iterator();
			while (it.hasNext()){
				// Each value of the outer Hashtable must be a HashMap whose values are
				// TRmTypeImage objects.
				HashMap hm = (HashMap)it.next();
				Set keys = hm.keySet();
				Iterator keyitem = keys.iterator();
				while (keyitem.hasNext()){
					Object key = keyitem.next();
					TRmTypeImage ext = (TRmTypeImage)hm.get(key);
					// Replacing the value of an existing key during key-set iteration is allowed
					// because it does not change the map's structure. Adding or removing keys
					// inside this loop would throw ConcurrentModificationException.
					hm.put(key,ext.getImage());
				}
			}

		} catch (Exception e) {
			String msg = this.manageException(e);
			result.add("1");
			result.add(msg);
			return result;
		}

		result.add("0");
		result.add(resultL);

		return result;
	}
}
