/*
 * Keeps a typed password out of the command field while the controller is in password mode: the
 * real characters go into the model's password value and the field shows one asterisk per
 * character. keyPressed caches the key code and the current selection; keyTyped, which follows it,
 * consumes the event so the field inserts nothing, then edits the stored value with delSubStr and
 * redraws the stars. CommandTFieldKeyAction reads and clears that value when Enter is pressed.
 */
package com.pelromex.mcwill.ems.cliclient.mainframe;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * CLI密码框键盘响应类
 * 
 * 
 */
public class PasswordFieldKeyAction extends KeyAdapter {
	/* 客户端主界面对象引用 */
	private CLIMainFrame frame;

	/* 缓存按键码 */
	private int keyCode;

	/* 字符串开始位置 */
	private int selectStart;

	/* 字符串结束位置 */
	private int selectEnd;

	/**
	 * CLI密码框键盘响应类默认构造器 创建一个新的实例 PasswordFieldKeyAction.
	 * 
	 */
	public PasswordFieldKeyAction(CLIMainFrame frame) {
		this.frame = frame;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see java.awt.event.KeyAdapter#keyPressed(java.awt.event.KeyEvent)
	 */
	public void keyPressed(KeyEvent e) {
		/* 判断是否密码框，否退出 */
		if (!frame.getController().getIsPasswordField()) {
			return;
		}
		/* 缓存按下的字符 */
		keyCode = e.getKeyCode();
		// Typed events carry no key code, so the code and the selection are cached here, before
		// the field changes, for keyTyped to use.
		selectStart = frame.getCommandTField().getSelectionStart();
		selectEnd = frame.getCommandTField().getSelectionEnd();
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see java.awt.event.KeyAdapter#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(KeyEvent e) {
		/* 判断是否密码框，否退出 */
		if (!frame.getController().getIsPasswordField()) {
			return;
		}
		// Consuming the typed event stops the field from inserting the real character; the stars
		// are set below instead.
		e.consume();
		/* 如果为功能键，则不做处理 */
		if (keyCode == KeyEvent.VK_UNDEFINED) {
			// Before any key press the cached code is still 0, which is VK_UNDEFINED, so nothing
			// is edited.
			return;
		}
		/* 回车键 */
		if (keyCode == KeyEvent.VK_ENTER) {
			return;
		}
		/* 删除键 */
		else if (keyCode == KeyEvent.VK_DELETE) {
			// Without a selection, Delete removes the character at the caret and does nothing at
			// the end; for "abcd" with the caret at 2 this gives "abd".
			if (selectStart == selectEnd) {
				if (frame.getController().getModel().getPasswordVaule().length() == selectStart) {
					return;
				}
				frame.getController().getModel().setPasswordVaule(delSubStr(frame.getController().getModel().getPasswordVaule(), selectStart));
			} else {
				frame.getController().getModel().setPasswordVaule(delSubStr(frame.getController().getModel().getPasswordVaule(), selectStart, selectEnd));
			}
			frame.setCommandTFieldText(getStarStr(frame.getController().getModel().getPasswordVaule().length()));
			frame.getCommandTField().setCaretPosition(selectStart);
			return;
		}
		/* 退格键 */
		else if (keyCode == KeyEvent.VK_BACK_SPACE) {
			// Without a selection, Backspace removes the character before the caret and does
			// nothing at 0.
			if (selectStart == selectEnd) {
				if (0 == selectStart) {
					return;
				}
				// For "abcd" with the caret at 2, delSubStr(value, 1) gives "acd", and the caret
				// below moves to 1.
				frame.getController().getModel().setPasswordVaule(delSubStr(frame.getController().getModel().getPasswordVaule(), selectStart - 1));
			} else {
				frame.getController().getModel().setPasswordVaule(delSubStr(frame.getController().getModel().getPasswordVaule(), selectStart, selectEnd));
			}
			/* 重设密码框显示字符串 */
			frame.setCommandTFieldText(getStarStr(frame.getController().getModel().getPasswordVaule().length()));
			/* 重设光标位置 */
			if (0 == selectStart) {
				frame.getCommandTField().setCaretPosition(selectStart);
			} else {
				frame.getCommandTField().setCaretPosition(selectStart - 1);
			}
			return;
		}
		/* 密码末尾添加字符 */
		else {
			// Any other character is appended at the end of the value whatever the caret position,
			// so the field shows one more star.
			frame.getController().getModel().setPasswordVaule((frame.getController().getModel().getPasswordVaule() + e.getKeyChar()));
			frame.setCommandTFieldText(getStarStr(frame.getController().getModel().getPasswordVaule().length()));
		}
	}

	/**
	 * 根据指定的长度创建一个星字符串
	 * 
	 * @param size
	 *            字符串长度
	 * @return 字符串
	 */
	private String getStarStr(int size) {
		// Builds size asterisks, so a size of 0 gives an empty string.
		String str = "";
		for (int i = 0; i < size; i++) {
			str += "*";
		}
		return str;
	}

	/**
	 * 删除一个字符串的从X到Y位置的子串
	 * 
	 * @param str
	 *            指定字符串
	 * @param x
	 *            位置1
	 * @param y
	 *            位置2
	 * @return 结果字符串
	 */
	private static String delSubStr(String str, int x, int y) {
		// Removes characters x to y-1, so "abcd" with x 1 and y 3 gives "ad"; substring throws
		// unless 0 <= x <= y <= length.
		return str.substring(0, x) + str.substring(y, str.length());
	}

	/**
	 * 删除一个字符串X位置的字符
	 * 
	 * @param str
	 *            指定字符串
	 * @param x
	 *            位置
	 * @return 结果字符串
	 */
	private static String delSubStr(String str, int x) {
		// Removes only the character at x; x must be below the length, which the Delete branch
		// checks first.
		return str.substring(0, x) + str.substring(x + 1, str.length());
	}
}
