package unnamed;

/**
 * 密码输入框焦点或内容变化时的通知，用于显示或隐藏密码明文切换按钮
 */
public interface PasswordVisibilityListener {

	void onPasswordEditChanged(boolean hasFocus, boolean hasText);
}
