package com.pelromex.mcwill.ems.cliclient.commandAction.script;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.commandParser.ScriptFileDo;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIController;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.io.File;

/**
 * 运行脚本
 */

public class ScriptDoAction extends CLIAbstractAction {

	private String file;

	private ScriptFilter filter;

	/** 构造函数 */
	public ScriptDoAction(CLIDataModel model) {
		super(model);
		this.model = model;
	}

	/** 执行 */
	protected void actionExec() {
		// Nothing is queued when the name or file check fails. The only output in that case is the
		// message appended to result.
		if (!checkFile())
			return;
		// The script runs on a pool thread, so this action returns before the script finishes. The
		// frame observes it to receive progress.
		ScriptFileDo scriptFileDo = new ScriptFileDo(model, file, filter);
		scriptFileDo.addObserver(CLIController.getInstance().getFrame());
		ThreadPoolManager.getInstance().runIt(scriptFileDo);
	}

	/** 检查脚本合法性 */
	private boolean checkFile() {
		// Only the extension check ignores case, not the path itself. On a case-sensitive file
		// system, a path with capitals is looked up under the name as given.
		file = file.trim();
		if (!file.toLowerCase().endsWith(".script")) {
			result.append(CLIMainFrameProUtil.getProperty("scriptFileError"));
			return false;
		}
		File scriptFile = new File(file);
		// A directory named like "x.script" is rejected here as well.
		if (!scriptFile.exists() || !scriptFile.isFile()) {
			result.append(CLIMainFrameProUtil.getProperty("scriptFileNull"));
			return false;
		}
		return true;
	}

	/** 参数:文件名 */
	public void setFile(String file) {
		this.file = file;
	}

	/** 参数:过滤 */
	public void setFilter(ScriptFilter filter) {
		this.filter = filter;
	}
}
