package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfTemplateItemsDAO;

/**
 * Table DAO class of config template detail items (TConfTemplateItems)
 */
public class TConfTemplateItemsDAO extends BaseTConfTemplateItemsDAO {

}
