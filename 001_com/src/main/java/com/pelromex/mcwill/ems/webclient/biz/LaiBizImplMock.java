/*
 * Implements LaiBiz without any backend. Queries return newly built LAIEntity objects with fixed
 * codes and names, while add, delete and update only print the entity's code and name. No state is
 * kept, so an added entity never appears in a later query.
 */
package com.pelromex.mcwill.ems.webclient.biz;

import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;

import java.util.ArrayList;
import java.util.List;

public class LaiBizImplMock implements LaiBiz {

    /**
     * Each call builds a new three-element list, so callers may modify it without affecting later
     * calls.
     */
    public List<LAIEntity> queryAllLai(String sessionId) throws Exception {
        List<LAIEntity> l = new ArrayList<LAIEntity>();

        LAIEntity l1 = new LAIEntity();

        l1.setLai(1052673L);
        l1.setLaiName("北京");
        l.add(l1);

        LAIEntity l2 = new LAIEntity();

        l2.setLai(1057281L);
        l2.setLaiName("天津");
        l.add(l2);

        LAIEntity l3 = new LAIEntity();

        l3.setLai(1057793L);
        l3.setLaiName("沈阳");
        l.add(l3);

        return (l);
    }

    public void addLaiEntity(LAIEntity lai,String sessionId) throws Exception {
        System.out.print("addLaiEntity:" + lai.getLai());
        System.out.print("addLaiEntity:" + lai.getLaiName());
    }

    public void delLaiEntity(LAIEntity lai,String sessionId) throws Exception {
        System.out.print("delLaiEntity:" + lai.getLai());
        System.out.print("delLaiEntity:" + lai.getLaiName());
    }

    public void updateLaiEntity(LAIEntity lai,String sessionId) throws Exception {
        System.out.print("delLaiEntity:" + lai.getLai());
        System.out.print("delLaiEntity:" + lai.getLaiName());
    }

    /**
     * Ignores the requested code and always returns an entity with the same values as the first
     * element of queryAllLai.
     */
    public LAIEntity getLai(Long lai,String sessionId) throws Exception {
        LAIEntity l1 = new LAIEntity();

        l1.setLai(1052673L);
        l1.setLaiName("北京");

        return (l1);
    }

}
