/*
 * Builds one text field, places it at a given pixel rectangle inside the shared edit container and
 * records it in the registry map under its id so later tasks can find it. The field starts hidden,
 * with a transparent background, white text and gray hint. Text, focus, key and editor-action
 * listeners are attached, each given this task and the field.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

class AddEditFieldTask implements Runnable {
	/**
	 * The one value sets both the text size and, converted through dp(), the left padding.
	 */
	final float paddingDp;
	final int left;
	final int top;
	final int width;
	final int height;
	final int id;

	AddEditFieldTask(float padding, int left, int top, int width, int height, int id) {
		this.paddingDp = padding;
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
		this.id = id;

	}

	@Override
	public void run() {
		// 创建编辑字段对象
		EditField field = new EditField(EditFieldRegistry.context);

		field.setFocusable(true); // 允许获得焦点
		field.setFocusableInTouchMode(true); // 允许触摸获得焦点

		field.applyMaxLines(5);
		field.applyImeOptions(EditorInfo.IME_ACTION_DONE);
		// TYPE_NULL asks the input method for no particular keyboard layout.
		field.applyInputType(InputType.TYPE_NULL);
		field.setHintTextColor(Color.GRAY); // 设置提示文字颜色为灰色
		field.setVisibility(View.GONE); // 初始隐藏
		field.setBackgroundColor(Color.TRANSPARENT); // 背景色为透明
		field.setTextColor(Color.WHITE); // 文字颜色为白色
		field.setSingleLine(); // 单行显示
		field.applyTextSize(paddingDp);

		// Only the left side gets padding; top, right and bottom stay zero.
		field.setPadding(EditFieldRegistry.dp(paddingDp), 0, 0, 0); // 设置内边距

		// 创建布局参数并设置位置和大小
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = left;
		params.topMargin = top;
		// The explicit width and height replace the WRAP_CONTENT values passed to the constructor.
		params.width = width;
		params.height = height;
		// With left and top gravity, the margins are measured from the container's top-left
		// corner.
		params.gravity = Gravity.LEFT | Gravity.TOP;

		// 添加字段到容器并设置标签
		EditFieldRegistry.editContainer.addView(field, params);
		// The tag is set to FALSE before any listener is attached.
		field.setTag(Boolean.FALSE);

		// 设置文本变化监听器
		field.addTextChangedListener(new FieldTextWatcher(this, field));

		// 设置焦点变化监听器
		field.setOnFocusChangeListener(new EditFocusListener(this, field));

		// 设置按键监听器
		field.setOnKeyListener(new FieldKeyListener(this, field));

		// 设置编辑动作监听器
		field.setOnEditorActionListener(new FieldEditorListener(this, field));

		// 将字段添加到字段映射表
		EditFieldRegistry.editFields.put(id, field);
	}
}
