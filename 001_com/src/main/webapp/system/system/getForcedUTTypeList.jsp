<%@ include file="/common/head.jspf" %>
<%-- GetForcedUTTypeListAction "success": the UT types with a forced upgrade version (ForcedUTTypeforDisplay,
     kept in the session for the changes below), each row with a radio key to open it with
     getForcedUTType.action (its versions and change form) and a link to take it off the list
     (deleteForcedUTType.action); a form choosing a UT type (allUTTypes) to add, through getForcedUTType.action,
     and the form of setForcedUTTypeList.action, which saves the list and the force-upgrade switch. --%>
<html>
<head><title>Forced UT Types</title></head>
<body>
<h2>Forced UT Types</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<form action="<%= request.getContextPath() %>/system/system/getForcedUTType.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Type</th><th>Name</th><th>Version</th><th>Version to compare</th><th>Upgrade condition</th><th></th></tr>
<ww:iterator value="forcedTypes" status="row">
  <tr><td><input type="radio" name="key" value="<ww:property value="typeID"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><td><ww:property value="typeID"/></td><td><ww:property value="typeName"/></td><td><ww:property value="versionName"/></td><td><ww:property value="compareTagName"/></td><td><ww:property value="compareMethodTagName"/></td><td><a href="<%= request.getContextPath() %>/system/system/deleteForcedUTType.action?keys=<ww:property value="typeID"/>">Delete</a></td></tr>
</ww:iterator>
</table>
<input type="submit" value="Get Forced UT Type"/>
</form>
<h3>Add Forced UT Type</h3>
<form action="<%= request.getContextPath() %>/system/system/getForcedUTType.action" method="post">
UT type <select name="key"><ww:iterator value="allUTTypes"><option value="<ww:property value="id"/>"><ww:property value="typeNameEn"/></option></ww:iterator></select>
<input type="submit" value="Choose its version"/>
</form>
<h3>Save</h3>
<form action="<%= request.getContextPath() %>/system/system/setForcedUTTypeList.action" method="post">
Forced upgrade <select name="forcedVal"><option value="0"<ww:if test="forcedVal == 0"> selected="selected"</ww:if>>off</option><option value="1"<ww:if test="forcedVal == 1"> selected="selected"</ww:if>>on</option></select>
<input type="submit" value="Save"/>
</form>
</body>
</html>
