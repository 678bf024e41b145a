package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfTemplateGeneralDAO;

/**
 * DAO of template management table ( TConfTemplateGeneral)
 */
public class TConfTemplateGeneralDAO extends BaseTConfTemplateGeneralDAO {
    
}
