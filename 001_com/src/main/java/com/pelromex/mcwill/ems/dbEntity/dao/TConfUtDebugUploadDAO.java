package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfUtDebugUploadDAO;

/**
 * The table DAO class for UT debug upload (TConfUtDebugUpload)
 */

public class TConfUtDebugUploadDAO extends BaseTConfUtDebugUploadDAO {
}
