/*
 * Handles keys in the CLI command field. Enter sends the typed line, or the stored password, to a
 * new CommandParser and appends the prompt, command and result to the output pane. Up and Down
 * walk the controller's command history through its shared commandMemSeq index. Ctrl+C resets the
 * model's input, password, parser and help state. Help longer than 20 entries is paged: help()
 * keeps an iterator in the model, saves the frame level and switches to level 5 with input
 * disabled, and each later Space or Enter calls moreHelpEvent until the iterator runs short and
 * the saved level returns.
 */
package com.pelromex.mcwill.ems.cliclient.mainframe;

import com.pelromex.mcwill.ems.cliclient.commandAction.normal.HAction;
import com.pelromex.mcwill.ems.cliclient.commandAction.performance.RealTimeDataController;
import com.pelromex.mcwill.ems.cliclient.commandParser.CommandParser;
import com.pelromex.mcwill.ems.cliclient.platform.CliUtil;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Iterator;

/**
 * CLI命令行键盘响应类
 * 
 */
public class CommandTFieldKeyAction extends KeyAdapter {
	/* 客户端主界面对象引用 */
	private CLIMainFrame frame;

	/**
	 * 客户端主界面命令响应键盘动作类构造器
	 * 
	 * @param frame
	 *            客户端主界面对象引用
	 */
	public CommandTFieldKeyAction(CLIMainFrame frame) {
		this.frame = frame;
	}

	/**
	 * 按键按下响应事件
	 * 
	 * @param e
	 *            按键事件对象
	 */
	public void keyPressed(KeyEvent e) {
		// Level 5 means help output is being paged, so Space and Enter only fetch the next page
		// and nothing is parsed.
		if (e.getKeyCode() == KeyEvent.VK_SPACE && 5 == frame.getController().getModel().getFrameLevel()) {
			moreHelpEvent(e);
			return;
		}
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			if (5 == frame.getController().getModel().getFrameLevel()) {
				moreHelpEvent(e);
				return;
			}
			/* 判断帧是否能传递数据，如果能则继续执行 */
			if (!this.frame.getController().getModel().isInputEnable()) {
				return;
			}
			/* 确认输入指令为需要帮助命令 */
			if (this.frame.getCommandTFieldText().trim().endsWith("?") && null == frame.getController().getModel().getParserState()) {
				// A non-null parser state means a running command is waiting for more input, so a
				// trailing '?' counts as a help request only when no such dialog is active.
				help();
				return;
			}
			// The echo repeats the prompt and the typed text after the existing output, so the
			// pane reads like a terminal transcript.
			String showMsg = frame.getOutputEditorPaneText() + "\r\n" + frame.getCueTFieldText() + frame.getCommandTFieldText();
			/* 如果用户输入指令为空字符串则不传递指令，继续输入 */
			if ("".equals(frame.getCommandTFieldText().trim()) && null == frame.getController().getModel().getParserState()) {
				// An empty line outside a dialog only echoes the prompt; inside a dialog an empty
				// answer is still passed to the parser.
				frame.setOutputEditorPane(showMsg);
				e.consume();
				return;
			}
			CliUtil.SystemLogger.info(frame.getCommandTFieldText());
			/* 添加命令到命令缓存 */
			if (null == frame.getController().getModel().getParserState()) {
				// Only top-level commands enter the history, so answers given to a running dialog
				// are kept out of it.
				frame.getController().getCommandMemory().add(frame.getCommandTFieldText());
			}
			/* 调用命令解析器 */
			CommandParser parser = new CommandParser(frame.getController().getModel());
			String str = "";
			/* 判断是否密码域 */
			if (frame.getController().getIsPasswordField()) {
				// In password mode the field holds only asterisks, so the real text comes from the
				// model, where PasswordFieldKeyAction stores it; it is cleared after parsing so
				// the next password starts empty.
				str = parser.parser(frame.getController().getModel().getPasswordVaule());
				frame.getController().getModel().setPasswordVaule("");
			} else {
				// Every semicolon is removed from the line before parsing.
				str = parser.parser(this.frame.getCommandTFieldText().replaceAll(";", ""));
			}
			CliUtil.SystemLogger.info(str);

			/* 判断是否清屏显示 */
			if (frame.getController().getModel().isClearCommand()) {
				// The clear flag is reset at once so it acts for one command only, and the old
				// transcript is replaced by a run of line breaks followed by the echoed command.
				frame.getController().getModel().setClearCommand(false);
				showMsg = "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n"
						+ "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n"
						+ frame.getCueTFieldText() + this.frame.getCommandTFieldText();
			}
			/* 如果是系统提示信息，则直接输出 */
			if (str.equals("")) {
				frame.setOutputEditorPane(showMsg);
			} else {
				// While a dialog is active no line break follows the result; otherwise one is
				// added so the result is set apart from the next prompt.
				if (null != frame.getController().getModel().getParserState()) {
					frame.setOutputEditorPane(showMsg + "\r\n" + str);
				} else {
					frame.setOutputEditorPane(showMsg + "\r\n" + str + "\r\n");
				}
			}
			frame.refFrame();
			e.consume();
			return;
		}
		/* 历史命令上翻 */
		else if (e.getKeyCode() == KeyEvent.VK_UP && 5 != frame.getController().getModel().getFrameLevel()) {
			/* 判断帧是否能传递数据，如果能则继续执行 */
			if (!this.frame.getController().getModel().isInputEnable()) {
				return;
			}
			// commandMemSeq is kept by the controller between key presses; Up stops at 0 and Down
			// stops at the last entry.
			Object commandList[] = frame.getController().getCommandMemory().toArray();
			/* 如果浏览位置已经到顶则直接返回 */
			if (this.frame.getController().getCommandMemSeq() == 0) {
				e.consume();
				return;
			}
			/* 重设浏览指向位置指针位置 */
			frame.getController().setCommandMemSeq((frame.getController().getCommandMemSeq() - 1));
			/* 更新命令 */
			if (frame.getController().getCommandMemSeq() <= commandList.length - 1) {
				// The bounds check above keeps the index from reading past the end of the history
				// array.
				this.frame.setCommandTFieldText((String) commandList[frame.getController().getCommandMemSeq()]);
			}
			e.consume();
			return;
		}
		/* 历史命令下翻 */
		else if (e.getKeyCode() == KeyEvent.VK_DOWN && 5 != frame.getController().getModel().getFrameLevel()) {
			/* 判断帧是否能传递数据，如果能则继续执行 */
			if (!this.frame.getController().getModel().isInputEnable()) {
				return;
			}
			Object commandList[] = frame.getController().getCommandMemory().toArray();
			/* 如果浏览位置已经到底则直接返回 */
			if (this.frame.getController().getCommandMemSeq() == (frame.getController().getCommandMemory().size() - 1)) {
				e.consume();
				return;
			}
			/* 重设浏览指向位置指针位置 */
			frame.getController().setCommandMemSeq((frame.getController().getCommandMemSeq() + 1));
			/* 更新命令 */
			if (frame.getController().getCommandMemSeq() <= commandList.length - 1) {
				this.frame.setCommandTFieldText((String) commandList[frame.getController().getCommandMemSeq()]);
			}
			e.consume();
			return;
		}
		/* 中断当前执行命令型 */
		else if (e.isControlDown() && e.getKeyCode() == KeyEvent.VK_C) {
			/* 初始化性能数据查询参数 */
			this.frame.getController().getModel().setBeforeOptions(null);
			// Ctrl+C runs at any frame level and even with input disabled, so it can end a running
			// dialog, real-time data output or paged help.
			this.frame.getController().getModel().setPasswordVaule("");
			this.frame.getController().getModel().setInputEnable(true);
			RealTimeDataController.getInstance().stop();
			/* 如果就有命令则中断之 */
			if (null != frame.getController().getModel().getParserState()) {
				frame.getController().getModel().setParserState(null);
				/* 输出输入提示符 */
				this.frame.setOutputEditorPane(this.frame.getOutputEditorPaneText() + "\r\n" + frame.getCueTFieldText() + "\r\n");
			}
			/* 重置帮助缓存 */
			if (null != frame.getController().getModel().getHelpStrList()) {
				// Ending the paging also restores the frame level saved by help() and resets the
				// saved value to 0.
				frame.getController().getModel().setHelpStrList(null);
				frame.getController().getModel().setHelpStrIterator(null);
				frame.getController().getModel().setFrameLevel(frame.getController().getModel().getOldFrameLevel());
				frame.getController().getModel().setOldFrameLevel(0);
			}
			frame.refFrame();
			e.consume();
			return;
		}
	}

	/*
	 * 处理按键弹出响应事件
	 */
	public void keyReleased(KeyEvent e) {
		/* 确认输入指令为需要帮助命令 */
		if (e.isShiftDown() && e.getKeyCode() == KeyEvent.VK_SLASH && null == frame.getController().getModel().getParserState()) {
			/* 判断帧是否能传递数据，如果能则继续执行 */
			if (!this.frame.getController().getModel().isInputEnable()) {
				return;
			}
			// Shift+slash types '?' on US keyboards, so help shows as soon as that key is
			// released, with no Enter needed.
			help();
			e.consume();
			return;
		}
	}

	private void help() {
		// Help is not started again while a paged listing is on screen.
		if (5 != frame.getController().getModel().getFrameLevel()) {
			HAction hAction = new HAction(frame.getController().getModel());
			hAction.setInputInfo(this.frame.getCommandTFieldText());
			String str = hAction.doAction();
			// The result "more" means HAction has put its entries into the model's help list
			// instead of returning them.
			if (str.equals("more")) {
				StringBuffer strBbuff = new StringBuffer();
				Iterator it = frame.getController().getModel().getHelpStrList().iterator();
				// With more than 20 entries the first 20 are shown and the iterator is kept for
				// later pages, with input disabled until paging ends; 45 entries show as 20, then
				// 20, then 5.
				if (frame.getController().getModel().getHelpStrList().size() > 20) {
					frame.getController().getModel().setHelpStrIterator(it);
					frame.getController().getModel().setOldFrameLevel(frame.getController().getModel().getFrameLevel());
					frame.getController().getModel().setFrameLevel(5);
					frame.getController().getModel().setInputEnable(false);
					for (int i = 0; i < 20; i++) {
						strBbuff.append(it.next());
					}
				} else {
					while (it.hasNext()) {
						strBbuff.append(it.next());
					}
					// A list of 20 or fewer is shown whole, so no paging state is left behind.
					frame.getController().getModel().setHelpStrList(null);
					frame.getController().getModel().setHelpStrIterator(null);
				}
				str = strBbuff.toString();
			}
			frame.setOutputEditorPane(frame.getOutputEditorPaneText() + "\r\n" + frame.getCueTFieldText() + frame.getCommandTFieldText() + "\r\n" + str);
			frame.refFrame();
			return;
		}
	}

	private void moreHelpEvent(KeyEvent e) {
		// Takes up to 20 entries from the stored iterator.
		int conter = 0;
		StringBuffer strBbuff = new StringBuffer();
		Iterator it = frame.getController().getModel().getHelpStrIterator();
		String str = "";
		while (it.hasNext()) {
			strBbuff.append(it.next());
			conter++;
			if (conter == 20) {
				break;
			}
		}
		str = strBbuff.toString();
		// Paging ends only when a page gets fewer than 20 entries, so with exactly 40 the second
		// page keeps level 5 and a third key press prints nothing, then restores the level and
		// input.
		if (conter == 20) {
			this.frame.setOutputEditorPane(this.frame.getOutputEditorPaneText() + str);
		} else {
			this.frame.setOutputEditorPane(this.frame.getOutputEditorPaneText() + str);
			frame.getController().getModel().setHelpStrList(null);
			frame.getController().getModel().setHelpStrIterator(null);
			frame.getController().getModel().setFrameLevel(frame.getController().getModel().getOldFrameLevel());
			frame.getController().getModel().setInputEnable(true);
			frame.getController().getModel().setOldFrameLevel(0);
		}
		frame.refFrame();
		e.consume();
	}
}
