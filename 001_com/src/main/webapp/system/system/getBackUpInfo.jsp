<%@ include file="/common/head.jspf" %>
<%-- GetBackUpInfoAction "success": the backup settings (empty where none are stored), and a form for
     backUpConfig.action: save method, start hour and the backup days (1 Sunday .. 7 Saturday, texts of
     systemversionframe). --%>
<html>
<head><title>Get Back Up Info</title></head>
<body>
<h2>Get Back Up Info</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>saveMethod</td><td><ww:property value="info.saveMethod"/></td></tr>
  <tr><td>startTime</td><td><ww:property value="info.startTime"/></td></tr>
  <tr><td>backupTime</td><td><ww:iterator value="info.backupTime"><ww:property/> </ww:iterator></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/system/backUpConfig.action" method="post">
<table>
  <tr><td><ww:property value="@com.pelromex.mcwill.ems.webclient.util.WebClientUtil@getProperty('systemversionframe', 'bak_saveMethod')"/></td><td><select name="info.saveMethod">
    <option value="0"<ww:if test="info.saveMethod == 0"> selected="selected"</ww:if>><ww:property value="@com.pelromex.mcwill.ems.webclient.util.WebClientUtil@getProperty('systemversionframe', 'bak_onefile')"/></option>
    <option value="1"<ww:if test="info.saveMethod == 1"> selected="selected"</ww:if>><ww:property value="@com.pelromex.mcwill.ems.webclient.util.WebClientUtil@getProperty('systemversionframe', 'bak_files')"/></option>
  </select></td></tr>
  <tr><td><ww:property value="@com.pelromex.mcwill.ems.webclient.util.WebClientUtil@getProperty('systemversionframe', 'bak_startTime')"/></td><td><select name="info.startTime">
    <ww:iterator value="new int[24]" status="hour"><option value="<ww:property value="#hour.index"/>"<ww:if test="info.startTime == #hour.index"> selected="selected"</ww:if>><ww:property value="#hour.index"/>:00</option></ww:iterator>
  </select></td></tr>
  <tr><td><ww:property value="@com.pelromex.mcwill.ems.webclient.util.WebClientUtil@getProperty('systemversionframe', 'bak_backupTime')"/></td><td><select name="info.backupTime" multiple="multiple" size="7">
    <ww:iterator value="new int[7]" status="day"><option value="<ww:property value="#day.index + 1"/>"<ww:if test="info.backupTime != null && (#day.index + 1) in info.backupTime"> selected="selected"</ww:if>><ww:property value="@com.pelromex.mcwill.ems.webclient.util.WebClientUtil@getProperty('systemversionframe', 'week_' + #day.index)"/></option></ww:iterator>
  </select></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
