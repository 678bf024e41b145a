/*
 * Decides whether a fault event repeats an alert that is still open, first by scanning the
 * in-memory alert queue and then by querying stored alerts with status below 3. On a match the
 * event takes that alert's id, is kept through setEvent, and true is returned; otherwise false.
 */
package com.pelromex.mcwill.ems.be.faultman.processor;

import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.faultman.FaultQueue;
import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.util.sql.SqlPart;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

public class RepetitionFilter extends FaultProcessor{

	/**
	 * Events with no fault code or a code of 20000 or more are matched by NE, content and
	 * severity; the rest by fault code, NE, entity type, severity and entity index.
	 */
	public boolean proccess(TFlEvent event){
		ArrayList<TFlAlert> al = FaultQueue.getInstance().getAlertQueue();
		try{
			for(int i=0;i<al.size();i++){
				TFlAlert a = al.get(i);
				if(event.getFaultCode()==null || event.getFaultCode().intValue() >= 20000){
					if(event.getNeId().equals(a.getNeId()) && 
							event.getContent().equals(a.getContent()) && 
							event.getSeverity().equals(a.getSeverity())){
							event.setAlertId(a.getId());
							this.setEvent(event);
							return true;
					}
				}
				else{
					// A null entity index on the event matches any alert's index.
					if(event.getFaultCode().equals(a.getFaultCode()) && 
							event.getNeId().equals(a.getNeId()) && 
							event.getEntityTypeId().equals(a.getEntityTypeId()) &&
							event.getSeverity().equals(a.getSeverity()) &&
							(event.getEntityIndex()==null || event.getEntityIndex().equals(a.getEntityIndex())) ){
							event.setAlertId(a.getId());
							this.setEvent(event);
							return true;
					}
				}
			}
		}catch(Exception e){
			// Scan errors are logged and the database check still runs.
			FaultProcessorFactory.logger.info(e);
		}
		Session s = null;
		try{
			_RootDAO.initialize();
			s = _RootDAO.newSession();
			// This cutoff is strictly above 20000, so code 20000 is compared by content in the
			// queue scan but by fields in this query.
			if(event.getFaultCode()==null || event.getFaultCode().intValue() > 20000){
				String content = event.getContent();
				Query q = s.createQuery("select a.Id from TFlAlert a where " +
						"a.NeId"+SqlPart.getString(event.getNeId())+
						" and a.Content"+(content==null?SqlPart.getString(content):"=:content")+" and a.Severity"+SqlPart.getString(event.getSeverity())+
						" and a.Status<3 ");
				// Non-null content is bound as a named parameter; null content goes through
				// SqlPart.
				if(content!=null)
					q.setString("content", content);
				FaultProcessorFactory.logger.info(q.getQueryString());
				List<?> l = q.list();
				if(l!=null && l.size()>0){
					// When several open alerts match, only the first returned id is used.
					event.setAlertId((Long)l.get(0));
					this.setEvent(event);
					return true;
				}
				else
					return false;
			}
			List<?> l = s.createQuery("select a.Id from TFlAlert a where a.FaultCode"+
					SqlPart.getString(event.getFaultCode())+" and a.NeId"+
					SqlPart.getString(event.getNeId())+" and a.EntityTypeId"+
					SqlPart.getString(event.getEntityTypeId())+" and a.EntityIndex"+
					SqlPart.getString(event.getEntityIndex())+" and a.Severity"+
					SqlPart.getString(event.getSeverity())+" and a.Status<3 ").list();
			if(l!=null && l.size()>0){
				event.setAlertId((Long)l.get(0));
				this.setEvent(event);
				return true;
			}
			else
				return false;
		}
		catch(Exception e){
			// Any query failure is treated as no repetition.
			FaultProcessorFactory.logger.info(e);
			return false;
		}
		finally{
			try{
			if(null!=s)
				s.close();
			}catch(Exception e){
		}
	}
	}
}
